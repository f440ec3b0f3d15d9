/*
 * Extends CorsoBean with lazy loading: avvisi, dispense and docente are fetched through their DAOs
 * on the first get and cached, with one flag each telling whether the inherited field is current.
 */
package persistenza.impl;

import java.util.List;

import modello.Avviso;
import modello.Dispensa;
import modello.Personale;
import modello.impl.CorsoBean;

import persistenza.AvvisoDAO;
import persistenza.DAOException;
import persistenza.DispensaDAO;
import persistenza.PersonaleDAO;

public class CorsoProxy extends CorsoBean {
	private boolean avvisiCaricati, dispenseCaricate, docenteCaricato;
	public List<Avviso> getAvvisi() throws DAOException {
		// If the DAO throws, the flag stays false and the next call retries.
		if (!avvisiCaricati) {
			AvvisoDAO avvisoDAO = new AvvisoDAOImpl();
			avvisi = avvisoDAO.getPerCorso(this);
			avvisiCaricati = true;
		}
		return avvisi;
	}
	/**
	 * Marks the list loaded, so a later get returns it instead of querying.
	 */
	public void setAvvisi(List<Avviso> avvisi) {
		this.avvisi = avvisi;
		this.avvisiCaricati = true;
	}

	public List<Dispensa> getDispense() throws DAOException {
		if (!dispenseCaricate) {
			DispensaDAO dispenseDAO = new DispensaDAOImpl();
			dispense = dispenseDAO.getPerCorso(this); 
			dispenseCaricate = true;
		}
		return dispense;
	}
	public void setDispense(List<Dispensa> dispense) {
		this.dispense = dispense;
		this.dispenseCaricate = true;
	}
	@Override
	public Personale getDocente() throws DAOException {
		if (!docenteCaricato) {
			PersonaleDAO docenteDAO = new PersonaleDAOImpl();
			docente = docenteDAO.getPerId(getIdDocente());
			docenteCaricato = true;
		}
		return docente;
	}
	@Override
	public void setDocente(Personale docente) {
		super.setDocente(docente);
		docenteCaricato = true;
	}
	@Override
	public void setIdDocente(int idDocente) {
		// Changing the id marks the docente stale, so the next getDocente loads the teacher for
		// the new id.
		this.idDocente = idDocente;
		docenteCaricato = false; 
	}

}
