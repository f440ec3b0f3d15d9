/*
 * Extends PersonaleBean so getCorso fetches the course through CorsoDAOImpl once and caches it,
 * even a null result, while setCorso marks it loaded and prevents any query.
 */
package persistenza.impl;

import modello.Corso;
import modello.impl.PersonaleBean;

import persistenza.CorsoDAO;
import persistenza.DAOException;

public class PersonaleProxy extends PersonaleBean
{
	private boolean corsoCaricato;
	
	@Override
	public Corso getCorso() throws DAOException
	{
		if(!corsoCaricato)
		{
			CorsoDAO corsoDAO = new CorsoDAOImpl();
			this.corso		  = corsoDAO.getPerDocente(this);
			this.corsoCaricato 	  = true;
		}
		return corso;
	}
	
	@Override
	public void setCorso(Corso corso)
	{
		this.corso = corso;
		corsoCaricato = true;
	}
	
}
