package persistenza;

import java.util.List;

import modello.Avviso;
import modello.Corso;

/**
 * Data access for course notices. Every operation can fail with DAOException.
 */
public interface AvvisoDAO {

	/**
	 * lista di tutti gli avvisi di un dato corso
	 * 
	 * @param corso
	 */
	public abstract List<Avviso> getPerCorso(Corso corso) throws DAOException;

	/**
	 * recupera l' avviso dato il suo ID
	 * 
	 * @param id
	 *            (codice identificativo dell' avviso)
	 */
	public abstract Avviso getPerId(int id) throws DAOException;

	/**
	 * Returns true when the notice has been inserted.
	 */
	public abstract boolean create(Avviso avviso) throws DAOException;
	
}
