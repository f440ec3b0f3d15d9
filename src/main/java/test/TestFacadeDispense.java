/*
 * Console checks for the handout facade: update, delete, list by course and create a Dispensa.
 * main runs testUpdateDispensa alone. Each method builds DispensaBean or CorsoBean objects by hand
 * with just the fields the call needs, without reading them first.
 */
package test;

import facade.FacadeDispense;

import java.util.LinkedList;
import java.util.List;

import modello.Corso;
import modello.Dispensa;
import modello.impl.CorsoBean;
import modello.impl.DispensaBean;

import persistenza.DAOException;

/**
 * Classe di test delle funzionalità esposte dal facade Dispense
 *
 */
public class TestFacadeDispense {

	public static void main(String[] args) {
		testUpdateDispensa();
		
	}
	
	
	/**
	 * Only id, file name and title are set: the id picks the handout to update, and no course id
	 * is given.
	 */
	private static void testUpdateDispensa(){
		
		Dispensa d = new DispensaBean();
		d.setId(3);
		d.setNomeFile("update");
		d.setTitolo("titoloUpdateeee");
		
		FacadeDispense f = new FacadeDispense();
		try {
			f.aggiornaDispensa(d);
		} catch (DAOException e) {
			
			e.printStackTrace();
		}
		
		
	}
	
	private static void testCancellaDispensa(){
		Dispensa d = new DispensaBean();
		d.setId(1);
		FacadeDispense f = new FacadeDispense();
		
		try {
			f.cancellaDispensa(d);
			System.out.println(d);
		} catch (Exception e) {
			System.out.println(e);
		}
		
	}
	
	/**
	 * dispense starts as an empty LinkedList, so after a DAOException the loop below walks an
	 * empty list instead of a null reference.
	 */
	private static void testGetDispensaPerCorso(){
		FacadeDispense f = new FacadeDispense();
		Corso c = new CorsoBean();
		c.setId(2);
		List<Dispensa> dispense = new LinkedList<Dispensa>(); 
		
		try {
			dispense = f.getDispensePerCorso(c);
		} catch (DAOException e) {
			
			e.printStackTrace();
		}
		
		for (Dispensa d: dispense){
			System.out.println(d);
		}
	}
	
	
	/**
	 * No id is set before creaDispensa; the bean is printed afterwards to show its state once the
	 * call returns.
	 */
	private static void testCreateDispensa(){
		FacadeDispense f = new FacadeDispense();
		Dispensa d = new DispensaBean();
		d.setIdCorso(1);
		d.setNomeFile("nomefile");
		d.setTitolo("titoloUltimo");
		
		try {
			f.creaDispensa(d);
			System.out.println(d);
		} catch (DAOException e) {
			System.err.println(e);
		}
	}

}
