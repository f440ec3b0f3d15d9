/*
 * A login account model holding a username, a password and the id of a linked staff record;
 * getPersonale may throw DAOException, so implementations may fetch that record from storage.
 */
package modello;

import persistenza.DAOException;

public interface Utente {

	public int getId();

	public void setId(int id);

	public int getIdPersonale();

	public void setIdPersonale(int idPersonale);

	public String getPassword();

	public void setPassword(String password);

	public Personale getPersonale() throws DAOException;

	public void setPersonale(Personale personale);

	public String getUsername();

	public void setUsername(String username);

	public boolean equals(Object o);

	public int compareTo(Object o);

	public String toString();

}
