/*
 * Manual console checks for the course facade: each static method builds a FacadeCorsi, runs one
 * operation with fixed ids and prints the resulting Corso objects or a success message. main runs
 * getCorsiTest alone and prints a DAOException's stack trace instead of throwing it, so "fine
 * test" still follows. Some methods also use FacadePersonale to fetch a staff record by id, which
 * becomes either the course's docente or the lookup key. The fixed ids need matching rows in the
 * store for the printouts to show data.
 */
package test;

import facade.FacadeCorsi;
import facade.FacadePersonale;

import java.util.List;

import modello.Corso;
import modello.Personale;

import persistenza.DAOException;
import persistenza.impl.CorsoProxy;

public class FacadeCorsiTest {
	public static void main(String[] args) {
		System.out.println("inizio test");
		try {
			getCorsiTest();
		} catch (DAOException e) {
			e.printStackTrace();
		}
		System.out.println("fine test");
	}
	
	/**
	 * Fills a new CorsoProxy with name, cfu and schedule, then attaches staff record 3 as docente
	 * before handing the course to creaCorso, so the staff lookup has to come first.
	 */
	public static void creaCorsoTest() throws DAOException{
		FacadeCorsi fc = new FacadeCorsi();
		Corso corso= new CorsoProxy();
		corso.setCfu(5);
		corso.setNome("Sistemi Informativi sul Web");
		corso.setOrario("sempre");
		FacadePersonale fp = new FacadePersonale();
		Personale docente= fp.getPersonale(3);
		corso.setDocente(docente);
		fc.creaCorso(corso);
		System.out.println("------------Corso Creato------------------");
		
	}

	/**
	 * Prints a column header, then each course's toString on its own line; an empty list leaves
	 * only the header and the closing line.
	 */
	public static void getCorsiTest() throws DAOException{
		FacadeCorsi fc = new FacadeCorsi();
		List <Corso> corsi= fc.getCorsi();
		System.out.println("-- id nome cfu orario idDocente");
		for (Corso corso: corsi)
			System.out.println(corso);
		System.out.println("------------Corsi Stampati------------------");
	}
	
	public static void getCorsoTest() throws DAOException{
		FacadeCorsi fc = new FacadeCorsi();
		Corso corso = fc.getCorso(5);
		System.out.println("-- id nome cfu orario idDocente");
		System.out.println(corso);
		System.out.println("------------Corso Stampati------------------");
	}
	
	/**
	 * Looks up staff id 1 and prints its id, then asks for the course taught by that staff member;
	 * getCorsoPerDocente yields a single Corso, which is printed as it is.
	 */
	public static void getCorsoPerDocenteTest() throws DAOException{
		FacadeCorsi fc = new FacadeCorsi();
		
		FacadePersonale fp= new FacadePersonale();
		Personale docente=fp.getPersonale(1);
		System.out.println(docente.getId());
		Corso corso =fc.getCorsoPerDocente(docente);
		System.out.println("-- id nome cfu orario idDocente");
		System.out.println(corso);
		System.out.println("------------Corso Stampati------------------");
		
	}
	
	
	/**
	 * Fetches course 1 and passes it to cancellaCorso; the boolean picks the success or error
	 * line, while the closing line prints the id of the in-memory object whatever the outcome.
	 */
	public static void cancellaCorsoTest() throws DAOException{
		FacadeCorsi fc = new FacadeCorsi();
		Corso corso = fc.getCorso(1);
		boolean cancellato = fc.cancellaCorso(corso);
		if (cancellato)
			System.out.println("----Ora non ci sei più-----");
		else System.out.println("errore");
		
		System.out.println("------------Corso con id = "+corso.getId()+
				"CANCELLATO------------------");
	}
	
	/**
	 * Fetches course 2 and prints it, overwrites name, cfu and schedule in memory, then passes
	 * that same object to aggiornaCorso, so the id it carries selects the record.
	 */
	public static void aggiornaCorsoTest() throws DAOException{
		FacadeCorsi fc= new FacadeCorsi();
		Corso corso= fc.getCorso(2);
		System.out.println("Prima eri: "+corso.toString());
		System.out.println(" ora sei");
		corso.setNome("APS");
		corso.setCfu(4);
		corso.setOrario("natale");
		boolean aggiornato=fc.aggiornaCorso(corso);
		// On success the course is read again.
		if (aggiornato)
			System.out.println(fc.getCorso(corso.getId()));
		else System.out.println("errore");
		
		System.out.println("------------Corso con id = "+corso.getId()+
				"AGGIORNATO------------------");
		
		
		
	}
}
