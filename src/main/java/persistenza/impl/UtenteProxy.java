/*
 * Extends UtenteBean so getPersonale loads the staff member by idPersonale through
 * PersonaleDAOImpl on first call and caches it.
 */
package persistenza.impl;

import modello.Personale;
import modello.impl.UtenteBean;

import persistenza.DAOException;
import persistenza.PersonaleDAO;

public class UtenteProxy extends UtenteBean
{
	
	public boolean personaleCaricato;
	public UtenteProxy()
	{
		
	}
	
	@Override
	public Personale getPersonale() throws DAOException
	{
		if(!personaleCaricato)
		{
			PersonaleDAO personaleDAO = new PersonaleDAOImpl();
			this.personale            = personaleDAO.getPerId(idPersonale);
			this.personaleCaricato 	  = true;
		}
		return personale;
	}
	@Override
	public void setPersonale(Personale personale)
	{
		this.personale = personale;
		personaleCaricato = true;
	}
	
	@Override
	public void setIdPersonale(int idPersonale)
	{
		this.idPersonale = idPersonale;
		// Resetting the flag makes the next getPersonale reload for the new id; a setPersonale
		// after this keeps the given object instead.
		personaleCaricato = false;
	}
}
