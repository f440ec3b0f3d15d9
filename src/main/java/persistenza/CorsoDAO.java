package persistenza;

import java.util.List;

import modello.Corso;
import modello.Personale;

/**
 * Data access for courses. A course's teacher is taken to be a single staff member.
 */
public interface CorsoDAO {

	/**
	 * ritorna un elenco di tutti i corsi
	 * 
	 * @return una List di Corso
	 */
	public abstract List<Corso> getTutti() throws DAOException;

	/**
	 * recupera il corso dato l' id corrispondente
	 * 
	 * @param id
	 *            (codice del corso)
	 */
	public abstract Corso getPerId(int id) throws DAOException;

	/**
	 * restituisce il corso tenuto da quel docente
	 */
	public abstract Corso getPerDocente(Personale docente) throws DAOException;

	/**
	 * inserisce un nuovo corso
	 * 
	 * @param corso
	 */
	public abstract boolean create(Corso corso) throws DAOException;

	/**
	 * aggiorna un corso gia' esistente
	 * 
	 * @param corso
	 */
	public abstract boolean update(Corso corso) throws DAOException;

	/**
	 * cancella un corso esistente
	 * 
	 * @param corso
	 */
	public abstract boolean delete(Corso corso) throws DAOException;

	/**
	 * elenco dei corsi ancora non affidati, per i quali quindi si puo' ancora
	 * definire il docente
	 * 
	 * @return elenco dei corsi non ancora affidati a un docente
	 */
	public abstract List<Corso> getCorsiDisponibili() throws DAOException;

}
