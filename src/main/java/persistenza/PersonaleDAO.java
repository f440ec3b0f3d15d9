package persistenza;

import java.util.List;

import modello.Corso;
import modello.Personale;

/**
 * Data access for staff. Teachers are the staff members whose role is DOCENTE.
 */
public interface PersonaleDAO {

	/**
	 * elenco di tutto il personale a cui e' attribuito un ruolo DOCENTE
	 * 
	 * @return lista di personale
	 */
	public abstract List<Personale> getDocenti() throws DAOException;

	/**
	 * recupera un Personale dato l' id corrispondente
	 * 
	 * @param id
	 *            (codice del Personale)
	 */
	public abstract Personale getPerId(int id) throws DAOException;

	/**
	 * dato un corso, ritorna il suo docente
	 * @param corso
	 */
	public abstract Personale getDocentePerCorso(Corso corso) throws DAOException;

	/**
	 * elenco di tutto il personale
	 * 
	 * @return Lista di personale
	 */
	public abstract List<Personale> getTutti() throws DAOException;

	public abstract boolean create(Personale personale) throws DAOException;

	public abstract boolean update(Personale personale) throws DAOException;

	public abstract boolean delete(Personale personale) throws DAOException;

	/**
	 * elenco del personale (docenti) liberi, ovvero che non hanno attualmente
	 * un corso affidato
	 */
	public abstract List<Personale> getDocentiDisponibili() throws DAOException;

}
