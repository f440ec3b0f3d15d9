/*
 * A course model with credits, name, timetable and a teacher kept both as an object and as an id;
 * the teacher, notice and handout getters may throw DAOException, so implementations may load them
 * from storage.
 */
package modello;

import java.util.List;

import persistenza.DAOException;

public interface Corso {

	public int getCfu();

	public void setCfu(int cfu);

	public Personale getDocente() throws DAOException;

	public void setDocente(Personale docente);

	public int getId();

	public void setId(int id);

	public int getIdDocente();

	public void setIdDocente(int idDocente);

	public String getNome();

	public void setNome(String nome);

	public String getOrario();

	public void setOrario(String orario);

	public List<Avviso> getAvvisi() throws DAOException;

	public void setAvvisi(List<Avviso> avvisi);

	public List<Dispensa> getDispense() throws DAOException;

	public void setDispense(List<Dispensa> dispense);

	public boolean equals(Object o);

	public int compareTo(Object o);

	public String toString();
}
