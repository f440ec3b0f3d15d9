/*
 * Wraps DispensaDAO for handout records, using one DispensaDAOImpl per facade instance. Each
 * method passes its argument unchanged and returns the DAO's value, with DAOException passed on to
 * the caller.
 */
package facade;

import java.util.List;

import modello.Corso;
import modello.Dispensa;

import persistenza.DAOException;
import persistenza.DispensaDAO;
import persistenza.impl.DispensaDAOImpl;

public class FacadeDispense {
	private DispensaDAO dispensaDAO;
	
	public FacadeDispense() {
		dispensaDAO = new DispensaDAOImpl();
	}
	
	public Dispensa getDispensa(int idDispensa) throws DAOException {
		return dispensaDAO.getPerId(idDispensa);
	}
        
	/**
	 * UploadDispensaAction calls this right after creaDispensa to reload the course's handout
	 * list.
	 */
	public List<Dispensa> getDispensePerCorso(Corso corso) throws DAOException {
		return dispensaDAO.getPerCorso(corso);
	}        
	
	public boolean creaDispensa(Dispensa dispensa) throws DAOException {
		return dispensaDAO.create(dispensa);
	}
	
	public boolean cancellaDispensa(Dispensa dispensa) throws DAOException {
		return dispensaDAO.delete(dispensa);
	}
	
	public boolean aggiornaDispensa(Dispensa dispensa) throws DAOException {
		return dispensaDAO.update(dispensa);
	}
}
