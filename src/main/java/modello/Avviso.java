/*
 * A notice model holding its publication and expiry dates as Calendar values, its own id, its
 * course's id, a title and a text, with equality, ordering and text form left to implementations.
 */
package modello;

import java.util.Calendar;

public interface Avviso {
	public Calendar getData();

	public void setData(Calendar data);

	public Calendar getDataScadenza();

	public void setDataScadenza(Calendar dataScadenza);

	public int getId();

	public void setId(int id);

	public int getIdCorso();

	public void setIdCorso(int idCorso);

	public String getTesto();

	public void setTesto(String testo);

	public String getTitolo();

	public void setTitolo(String titolo);

	public boolean equals(Object o);

	public int compareTo(Object o);

	public String toString();
}
