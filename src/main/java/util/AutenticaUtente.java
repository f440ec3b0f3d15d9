package util;

import javax.servlet.http.HttpServletRequest;

import modello.Utente;

import persistenza.DAOException;

/**
 * Role checks read the "utente" session attribute; a missing attribute or a different role both
 * yield false.
 */
public class AutenticaUtente {
	
	/**
	 * verifica se l'utente in sessione è un docente
	 * @param request
	 * @return true/false
	 */
	public static boolean autenticaDocente(HttpServletRequest request) {
		boolean autenticato = false;
		Utente utente = (Utente) request.getSession().getAttribute("utente");
		try {
			// The null check must come first, or getPersonale would be called on null.
			if(utente!=null && utente.getPersonale().getRuolo().equals("docente"))
				autenticato = true;
		} catch (DAOException e) {
			// A DAOException while loading the staff record is only logged, so the check denies
			// access.
			System.err.println("errore in autenticazione"+e);
		}
		return autenticato;
	}
	
	/**
	 * verifica se l'utente in sessione è un impiegato della segreteria didattica
	 * @param request
	 * @return true/false
	 */
	public static boolean autenticaSegretario(HttpServletRequest request) {
		boolean autenticato = false;
		Utente utente = (Utente) request.getSession().getAttribute("utente");
		try {
			if(utente!=null && utente.getPersonale().getRuolo().equals("segreteria didattica"))
				autenticato = true;
		} catch (DAOException e) {
			System.err.println("errore in autenticazione"+e);
		}
		return autenticato;
	}

}
