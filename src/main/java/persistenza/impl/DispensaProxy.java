/*
 * Adds nothing to DispensaBean; DispensaDAOImpl builds every loaded item as this type.
 */
package persistenza.impl;

import modello.impl.DispensaBean;

public class DispensaProxy extends DispensaBean {

}
