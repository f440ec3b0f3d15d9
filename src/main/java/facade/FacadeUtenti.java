/*
 * Creates user accounts by handing the Utente straight to a UtenteDAOImpl and returning its
 * boolean result; DAOException passes through.
 */
package facade;

import modello.Utente;

import persistenza.DAOException;
import persistenza.UtenteDAO;
import persistenza.impl.UtenteDAOImpl;

public class FacadeUtenti {
	private UtenteDAO utenteDAO;

	public FacadeUtenti() {
		utenteDAO = new UtenteDAOImpl();		
	}
	
	public boolean creaUtente(Utente utente) throws DAOException {
		return utenteDAO.create(utente);
	}
}
