/*
 * Exercises the secretariat's work through the web pages: listing staff, creating staff, courses
 * and accounts, assigning a course, and rejecting bad forms. Creating staff or a course and
 * assigning a course each take two requests: a post that shows a summary, then a confirmation
 * request after which the new data shows up. The schema is loaded once and data builds up across
 * tests, so each test uses its own names.
 */
package action;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import persistenza.Database;

/** I lavori della segreteria didattica. */
public class SegreteriaTest {

	@BeforeClass
	public static void prepara() throws Exception {
		Database.caricaSchema();
		Sito.avvia();
	}

	/**
	 * Each call logs in a new browser, so tests never share a session.
	 */
	private static Sito segreteria() throws Exception {
		return Sito.entra("segreteria", "segreteria");
	}

	@Test
	public void elencoPersonale() throws Exception {
		Database.docente("Rossi", null);
		String pagina = segreteria().get("Personale.do");
		// The secretariat row comes from the schema itself.
		assertTrue(pagina.contains("<td>Segreteria</td><td>Didattica</td><td>segreteria didattica</td><td>segreteria@example.org</td>"));
		assertTrue(pagina.contains("<td>Prof</td><td>Rossi</td><td>docente</td><td>rossi@example.org</td>"));
	}

	@Test
	public void nuovoPersonale() throws Exception {
		Sito sito = segreteria();
		String pagina = sito.post("CreaPersonale.do", "nome", "Anna", "cognome", "Verdi", "email", "anna@example.org",
				"orarioRicevimento", "gio 14-16", "ruolo", "docente");
		assertTrue(pagina.contains("Anna Verdi, docente"));
		pagina = sito.get("ConfermaCreazionePersonale.do");
		assertTrue(pagina.contains("<td>Anna</td><td>Verdi</td><td>docente</td><td>anna@example.org</td>"));
	}

	@Test
	public void nuovoCorso() throws Exception {
		Sito sito = segreteria();
		assertTrue(sito.post("CreaCorso.do", "nome", "Algoritmi", "orario", "gio 11-13", "cfu", "6")
				.contains("Algoritmi, 6 CFU, orario gio 11-13"));
		assertTrue(sito.get("ConfermaCreazioneCorso.do").contains(">Algoritmi</a></td><td>6</td><td>gio 11-13</td>"));
	}

	@Test
	public void nuovoAccount() throws Exception {
		// The staff row is inserted without an account, so that CreaUtente can attach one through
		// its id.
		int id = Database.id("insert into personale (nome,cognome,ruolo) values ('Luca','Neri','docente') returning id");
		Sito sito = segreteria();
		assertTrue(sito.post("CreaUtente.do", "username", "neri", "password", "pn", "idPersonale", "" + id)
				.contains("Account creato"));
		// Logging in with the new account shows that it works and is tied to that staff member's
		// name.
		assertTrue(new Sito().post("Login.do", "username", "neri", "password", "pn").contains("Docente: Luca Neri"));
		// la password non e' salvata in chiaro
		assertEquals(0, Database.id("select count(*) from utenti where password='pn'"));
		// un id di personale che non esiste: il database rifiuta l'account
		assertTrue(sito.post("CreaUtente.do", "username", "nessuno", "password", "x", "idPersonale", "999")
				.contains("Errore del database"));
	}

	@Test
	public void assegnaCorso() throws Exception {
		// docente returns the staff id, which the page uses as the option value.
		int docente = Database.docente("Gialli", null);
		int corso = Database.id("insert into corsi (nome,cfu,orario) values ('Reti',9,'mer 9-11') returning id");
		Sito sito = segreteria();
		String pagina = sito.get("DocentiCorsiDisponibili.do");
		assertTrue(pagina.contains("<option value=\"" + docente + "\">Prof Gialli</option>"));
		assertTrue(pagina.contains("<option value=\"" + corso + "\">Reti</option>"));
		assertTrue(sito.post("AssegnaCorsoADocente.do", "docente", "" + docente, "corso", "" + corso)
				.contains("Corso Reti al docente Prof Gialli"));
		// The reply is not checked; the request is needed so that the assignment appears on the
		// public course page.
		sito.get("ConfermaAssegnazione.do");
		assertTrue(new Sito().get("SchedaCorso.do?idCorso=" + corso).contains("Docente: Prof Gialli"));
		// Once assigned, neither the teacher nor the course is offered again.
		pagina = sito.get("DocentiCorsiDisponibili.do");
		assertFalse(pagina.contains("Prof Gialli"));
		assertFalse(pagina.contains(">Reti<"));
	}

	@Test
	public void docenteNonAutorizzato() throws Exception {
		Database.docente("Bruni", null);
		// A teacher's session is refused the staff list.
		assertTrue(Sito.entra("Bruni", "Bruni").get("Personale.do").contains("Non autorizzato"));
	}

	@Test
	public void erroriNeiForm() throws Exception {
		Sito sito = segreteria();
		// An empty surname is refused, and the page still holds the creation form.
		String pagina = sito.post("CreaPersonale.do", "nome", "Anna", "cognome", "", "email", "",
				"orarioRicevimento", "", "ruolo", "docente");
		assertTrue(pagina.contains("Il campo cognome è obbligatorio"));
		assertTrue(pagina.contains("CreaPersonale.do"));
		pagina = sito.post("CreaCorso.do", "nome", "Reti", "orario", "", "cfu", "sei");
		assertTrue(pagina.contains("Il campo cfu non è valido"));
		assertTrue(pagina.contains("CreaCorso.do"));
		// Id 0 in both selects counts as no teacher chosen.
		assertTrue(sito.post("AssegnaCorsoADocente.do", "docente", "0", "corso", "0").contains("Il campo docente è obbligatorio"));
	}
}
