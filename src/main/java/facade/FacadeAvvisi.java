/*
 * Thin entry point over AvvisoDAO for announcements. Each method passes its argument straight to
 * the AvvisoDAOImpl created in the constructor and lets DAOException through.
 */
package facade;

import java.util.List;

import modello.Avviso;
import modello.Corso;

import persistenza.AvvisoDAO;
import persistenza.DAOException;
import persistenza.impl.AvvisoDAOImpl;

public class FacadeAvvisi {
	private AvvisoDAO avvisoDAO;
	
	public FacadeAvvisi() {
		avvisoDAO = new AvvisoDAOImpl();
	}
	
	public Avviso getAvviso(int idAvviso) throws DAOException {
		return avvisoDAO.getPerId(idAvviso);
	}
	
	public List<Avviso> getAvvisiPerCorso(Corso corso) throws DAOException {
		return avvisoDAO.getPerCorso(corso);
	}
	
	/**
	 * Returns the DAO's create result; MemorizzaAvvisoAction does not use it.
	 */
	public boolean creaAvviso(Avviso avviso) throws DAOException {
		return avvisoDAO.create(avviso);
	}
}
