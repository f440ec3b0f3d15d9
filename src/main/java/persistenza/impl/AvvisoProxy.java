/*
 * Adds nothing to AvvisoBean; AvvisoDAOImpl builds every notice it loads as this type.
 */
package persistenza.impl;

import modello.impl.AvvisoBean;

public class AvvisoProxy extends AvvisoBean {

	public AvvisoProxy() {
		super();		
	}

}
