package persistenza;

import java.util.List;

import modello.Corso;
import modello.Dispensa;

/**
 * Data access for course handouts.
 */
public interface DispensaDAO {

	/**
	 * restituisce l'elenco di tutte le dispense per un dato corso
	 * 
	 * @param corso
	 */
	public abstract List<Dispensa> getPerCorso(Corso corso) throws DAOException;

	public abstract boolean create(Dispensa dispensa) throws DAOException;

	public abstract boolean delete(Dispensa dispensa)  throws DAOException;

	public abstract boolean update(Dispensa dispensa) throws DAOException;

	public abstract Dispensa getPerId(int id) throws DAOException;

}
