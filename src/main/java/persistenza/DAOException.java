package persistenza;

/**
 * Eccezione di tutti i DAO, dei facade e dei proxy.
 */
public class DAOException extends Exception {

	/**
	 * Fixed because Exception is Serializable.
	 */
	private static final long serialVersionUID = 1L;

	public DAOException(String messaggio) {
		super(messaggio);
	}
}
