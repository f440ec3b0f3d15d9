package modello;

import persistenza.DAOException;

public interface Personale {
	/**
	 * This id value stands for no staff member; CorsoBean writes it into idDocente when the
	 * teacher is cleared.
	 */
	public static final int ID_NULLO = 0;

	/**
	 * The course is reached from the staff member and may require a database read, hence
	 * DAOException.
	 */
	public Corso getCorso() throws DAOException;

	public void setCorso(Corso corso);

	public String getCognome();

	public void setCognome(String cognome);

	public String getEmail();

	public void setEmail(String email);

	public int getId();

	public void setId(int id);

	public String getNome();

	public void setNome(String nome);

	public String getOrarioRicevimento();

	public void setOrarioRicevimento(String orarioRicevimento);

	public String getRuolo();

	public void setRuolo(String ruolo);

	public boolean equals(Object o);

	public int compareTo(Object o);

	public String toString();
}
