/*
 * Looks up a user by username and password through UtenteDAO.getUtente. LoginAction treats a null
 * result as a failed login and any DAOException as a database error.
 */
package facade;

import modello.Utente;

import persistenza.DAOException;
import persistenza.UtenteDAO;
import persistenza.impl.UtenteDAOImpl;

public class LoginFacade {
	private UtenteDAO utenteDAO;

	public LoginFacade() {
		utenteDAO = new UtenteDAOImpl();		
	}
	
	public Utente login(String username, String password) throws DAOException {
		return utenteDAO.getUtente(username, password);
	}
}
