/*
 * Console checks for the notices facade and a few neighbours: notices by course, creating a
 * notice, DateAndTime conversions, login and the teacher list. main runs testCreateAvvisi alone.
 * Checked exceptions are caught inside each method and written to standard error rather than
 * thrown.
 */
package test;

import facade.FacadeAvvisi;
import facade.FacadePersonale;
import facade.LoginFacade;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import modello.Avviso;
import modello.Corso;
import modello.Personale;
import modello.Utente;
import modello.impl.AvvisoBean;
import modello.impl.CorsoBean;

import persistenza.DAOException;

import util.DateAndTime;

/**
 * Classe di test delle funzionalità esposte dal facade Avvisi
 *
 */
public class TestFacadeAvvisi {

	public static void main(String[] args) {
		testCreateAvvisi();
	}
	
	/**
	 * A CorsoBean with only its id set serves as the lookup key. avvisi starts as an empty list,
	 * so a failed call leaves it empty and nothing is printed; the error branch runs only when
	 * getAvvisiPerCorso returns null.
	 */
	private static void testAvvisiPerCorso(){
		FacadeAvvisi f = new FacadeAvvisi();
		Corso c = new CorsoBean();
		List<Avviso> avvisi= new ArrayList<Avviso>();
		
		//setto l'id del corso a 1...non serve altro
		c.setId(1);
		
		try {
			avvisi = f.getAvvisiPerCorso(c);
		} catch (DAOException e) {
			System.err.println(e);
		} catch (Exception e) {
			System.err.println(e);
		}

		if (avvisi != null){
			for(Avviso a: avvisi){
				System.out.println(a);
			}
		}else{
			System.out.println("errore");
		}

	}
	
	private static void testCreateAvvisi(){
		// One calendar serves as both publication date and expiry. Calendar.set leaves the
		// millisecond field at the current time's value, and the calendar is printed through
		// calendar2stringTimestamp before use.
		GregorianCalendar c = new GregorianCalendar();
		c.set(2006, 1, 17, 0, 0, 0);
		System.out.println(DateAndTime.calendar2stringTimestamp(c));
		
		
		Avviso a = new AvvisoBean();
		a.setTitolo("tiTOlo9");
		a.setTesto("corso2");
		a.setData(c);
		a.setId(23);
		a.setIdCorso(1);
		a.setDataScadenza(c);
		
		
		System.out.println(a);
		
		FacadeAvvisi f = new FacadeAvvisi();
		
		try {
			f.creaAvviso(a);
		} catch (DAOException e) {
			System.err.println(e);
		}
	}
	
	
	private static void testCalendar(){
		Calendar b = DateAndTime.stringTimestamp2calendar("20061011090503");
		
		System.out.println(b);
		
		GregorianCalendar g = new GregorianCalendar();
		g.setGregorianChange(new Date());
		System.out.println(g);
		

		 
	}
	
	/**
	 * Any exception, whether from login or from reading the role of the returned Utente, ends the
	 * method with only its message printed.
	 */
	private static void testLogin(){
		LoginFacade f = new LoginFacade();
		
		try {
			Utente u= f.login("utente.prova", "PASSWORD_PLACEHOLDER");
			
			System.out.print(u);
			
			System.out.print(u.getPersonale().getRuolo());

			
		} catch (Exception e) {
			System.err.println(e.getMessage());
			
		}
	}
	
	private static void testDocenti(){
		FacadePersonale f = new FacadePersonale();
		
		try {
			List<Personale> docenti = f.getDocenti();
			for (Personale p: docenti){
				System.out.println(p);
			}
			
		} catch (Exception e) {
			System.err.println(e.getMessage());
		}
	}

}
