/*
 * Console check for the users facade: testCreaUtente fills a UtenteBean with username, password
 * and staff id 2, passes it to creaUtente and prints the bean or any exception, while main calls
 * nothing.
 */
package test;

import facade.FacadeUtenti;

import modello.Utente;
import modello.impl.UtenteBean;

/**
 * Classe di test delle funzionalità esposte dal facade Utenti
 *
 */
public class TestFacadeUtenti {

	public static void main(String[] args) {
		
		

	}
	
	private static void testCreaUtente(){
		FacadeUtenti f = new FacadeUtenti();
		Utente u = new UtenteBean();
		u.setPassword("prova");
		u.setIdPersonale(2);
		u.setUsername("prova");
		
		try {
			f.creaUtente(u);
			System.out.println(u);
			
		} catch (Exception e) {
			System.err.println(e);
		}
	}

}
