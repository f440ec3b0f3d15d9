package modello;

/**
 * Model of a course handout, linked to its course only through the course id.
 */
public interface Dispensa {

	/**
	 * id dispensa
	 */
	public int getId();

	public void setId(int id);

	/**
	 * id del corso cui appartiene la dispensa
	 */
	public int getIdCorso();

	public void setIdCorso(int idCorso);

	/**
	 * nome del file della dispensa
	 */
	public String getNomeFile();

	public void setNomeFile(String nome);

	/**
	 * titolo della dispensa
	 */
	public String getTitolo();

	public void setTitolo(String titolo);

	public boolean equals(Object o);

	/**
	 * This takes a plain Object, so the interface does not extend Comparable.
	 */
	public int compareTo(Object o);

	public String toString();
}
