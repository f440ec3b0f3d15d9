/*
 * Passes staff queries and changes to a PersonaleDAOImpl built in the constructor. PersonaleAction
 * uses getTutti for the secretary's list, and MemorizzaDocenteModificatoAction uses
 * aggiornaPersonale to save a teacher's edit. The other methods select teachers, a course's
 * teacher or available teachers, or create and delete records.
 */
package facade;

import java.util.List;

import modello.Corso;
import modello.Personale;

import persistenza.DAOException;
import persistenza.PersonaleDAO;
import persistenza.impl.PersonaleDAOImpl;

public class FacadePersonale {
	private PersonaleDAO personaleDAO;
	
	public FacadePersonale() {
		personaleDAO = new PersonaleDAOImpl();
	}
	
	public List<Personale> getTutti() throws DAOException {
		return personaleDAO.getTutti();
	}
	
	public List<Personale> getDocenti() throws DAOException {
		return personaleDAO.getDocenti();
	}
	
	public Personale getPersonale(int idPersonale) throws DAOException {
		return personaleDAO.getPerId(idPersonale);
	}
	
	public Personale getDocentePerCorso(Corso corso) throws DAOException {
		return personaleDAO.getDocentePerCorso(corso);
	}
	
	public boolean creaPersonale(Personale personale) throws DAOException {
		return personaleDAO.create(personale);
	}
	
	/**
	 * Returns the DAO's boolean; DAOException is declared and passed on unchanged.
	 */
	public boolean aggiornaPersonale(Personale personale) throws DAOException {
		return personaleDAO.update(personale);
	}
	
	public boolean cancella(Personale personale) throws DAOException {
		return personaleDAO.delete(personale);
	}
	public List<Personale> getDocentiDisponibili() throws DAOException {
		return personaleDAO.getDocentiDisponibili();
	
	}	
}
