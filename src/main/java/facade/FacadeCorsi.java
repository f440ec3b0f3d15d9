package facade;

import java.util.List;

import modello.Corso;
import modello.Personale;

import persistenza.CorsoDAO;
import persistenza.DAOException;
import persistenza.impl.CorsoDAOImpl;

/**
 * Passes course reads and writes to a CorsoDAOImpl created in the constructor and adds no logic of
 * its own. Reads return one course, all courses, a given teacher's course, or the courses the DAO
 * reports as available. Writes return the DAO's boolean result. DAOException passes to the caller,
 * which in SchedaCorsoAction becomes the "erroredb" forward.
 */
public class FacadeCorsi {
	private CorsoDAO corsoDAO;
	
	public FacadeCorsi() {
		corsoDAO = new CorsoDAOImpl();
	}
	
	public List<Corso> getCorsi() throws DAOException {
		return corsoDAO.getTutti();
	}
	
	public Corso getCorso(int idCorso) throws DAOException {
		return corsoDAO.getPerId(idCorso);
	}
	
	public Corso getCorsoPerDocente(Personale docente) throws DAOException {
		return corsoDAO.getPerDocente(docente);
	}
	
	public boolean cancellaCorso(Corso corso) throws DAOException {
		return corsoDAO.delete(corso);
	}
	
	public boolean creaCorso(Corso corso) throws DAOException {
		return corsoDAO.create(corso);
	}
	
	public boolean aggiornaCorso(Corso corso) throws DAOException {
		return corsoDAO.update(corso);
	}
	/**
	 * The DAO's query decides which courses count as available.
	 */
	public List<Corso> getCorsiDisponibili() throws DAOException {
		return corsoDAO.getCorsiDisponibili();
	
	}
}
