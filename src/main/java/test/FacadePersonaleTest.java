/*
 * Manual console checks for the staff facade, with one private static method per operation: list
 * teachers, read, create, update and delete a Personale, and find the teacher of a course. main
 * runs creaPersonaleTest alone, prints any DAOException it raises and still ends with "fine test".
 * Read, update and delete start from fixed staff ids. getDocentePerCorso first loads course 5
 * through FacadeCorsi and passes that Corso to FacadePersonale.
 */
package test;

import facade.FacadeCorsi;
import facade.FacadePersonale;

import java.util.List;

import modello.Corso;
import modello.Personale;
import modello.impl.PersonaleBean;

import persistenza.DAOException;

public class FacadePersonaleTest {
	public static void main(String[] args) {
		System.out.println("inizio test");
		try {
			creaPersonaleTest();
		} catch (DAOException e) {
			e.printStackTrace();
		}
		System.out.println("fine test");
	}
	
	/**
	 * Prints every staff member returned by getDocenti, one toString per line, then a closing
	 * marker.
	 */
	private static void getDocentiTest() throws DAOException{
		FacadePersonale fp=new FacadePersonale();
		List<Personale> docenti=fp.getDocenti();
		for(Personale p: docenti){
			System.out.println(p.toString());
		}
		System.out.println("------------Docenti Stampati------------------");
	}

	/**
	 * Unlike the other methods, this one takes the staff id as a parameter and repeats the same id
	 * in the closing line.
	 */
	private static void getPersonaleTest(int id) throws DAOException {
		FacadePersonale fp=new FacadePersonale();
		Personale docente= fp.getPersonale(id);
		System.out.println(docente.toString());
		System.out.println("------------Personale con id = "+id
				+" Stampato------------------");
	}
	/**
	 * Chains the two facades: the Corso read by id 5 is the argument for getDocentePerCorso, and
	 * its id labels the output.
	 */
	private static void getDocentePerCorso() throws DAOException {
		FacadePersonale fp=new FacadePersonale();
		FacadeCorsi fc=new FacadeCorsi();
		Corso corso = fc.getCorso(5);
		Personale docente=fp.getDocentePerCorso(corso);
		System.out.println(docente);
		System.out.println("------------Personale relativo al corso di id "+corso.getId()
				+" Stampato------------------");
	}
	
	/**
	 * Builds a PersonaleBean with no id set and passes it to creaPersonale; print without a
	 * newline means "fine test" from main lands on the same line as the marker.
	 */
	private static void creaPersonaleTest() throws DAOException{
		FacadePersonale fp=new FacadePersonale();
		Personale p= new PersonaleBean();
		p.setNome("marco");
		p.setCognome("bianchi");
		p.setEmail("utente.prova@posta.example");
		p.setOrarioRicevimento("novembre");
		p.setRuolo("segretario");
		fp.creaPersonale(p);
		System.out.print("----------Personale creato-------------");
		
	}
	
	/**
	 * Loads staff id 2 and prints it, then changes only surname and name in memory; the whole
	 * object goes to aggiornaPersonale, so the other fields keep the values just read.
	 */
	private static void aggiornaPersonaleTest() throws DAOException {
		FacadePersonale fp=new FacadePersonale();
		Personale personale=fp.getPersonale(2);
		System.out.println("Prima eri:"+personale.toString());
		System.out.println("ora sei");
		personale.setCognome("Barbagianni");
		personale.setNome("Mario");
		boolean modificato = fp.aggiornaPersonale(personale);
		// On success the staff record is read again, as in the course tests.
		if (modificato)
			System.out.println(fp.getPersonale(personale.getId()));
		else System.out.println("errore");
		
		System.out.println("------------Personale con id = "+personale.getId()+
				" MODIFICATO------------------");

	}
	
	/**
	 * Fetches staff id 4 and hands it to cancella; the result only chooses between the two
	 * messages, and the closing line uses the id of the object still held in memory.
	 */
	private static void cancellaTest() throws DAOException{
		FacadePersonale fp=new FacadePersonale();
		Personale personale=fp.getPersonale(4);
		boolean cancellato = fp.cancella(personale);
		if (cancellato)
			System.out.println("----Ora non ci sei più-----");
		else System.out.println("errore");
		
		System.out.println("------------Personale con id = "+personale.getId()+
				" CANCELLATO------------------");
	}
}
