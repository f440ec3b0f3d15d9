package persistenza;

import modello.Utente;

/**
 * Data access for login accounts.
 */
public interface UtenteDAO {

	/**
	 * recupera utenti esistenti
	 * 
	 * @param username
	 *            nome usato per la login
	 * @param password
	 *            password dell' utente
	 */
	public abstract Utente getUtente(String username, String password)
			throws DAOException;

	/**
	 * Inserimento di un nuovo utente su DB.
	 * 
	 * @param utente
	 *            istanza utente da inserire
	 */
	public abstract boolean create(Utente utente) throws DAOException;

}
