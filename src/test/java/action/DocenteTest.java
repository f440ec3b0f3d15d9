/*
 * Drives the teacher's pages through the embedded server. Each test creates its own teacher, with
 * an account and often a course, then logs in, posts a form and checks the reply along with what
 * later pages, other users or the disk show. The schema is reloaded once for the whole class, so
 * the tests depend on distinct teacher and course names rather than on empty tables.
 */
package action;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;

import persistenza.Database;

/** I lavori del docente, ciascuno con un docente e un corso propri. */
public class DocenteTest {

	@BeforeClass
	public static void prepara() throws Exception {
		// The schema is reloaded before the server starts. Sito.avvia does nothing if another test
		// class has already started the server.
		Database.caricaSchema();
		Sito.avvia();
	}

	@Test
	public void nuovoAvviso() throws Exception {
		Database.docente("Rossi", "Basi di dati");
		// Username and password are both the surname, the way Database.docente creates the
		// account.
		Sito sito = Sito.entra("Rossi", "Rossi");
		String pagina = sito.post("GestisciAvvisi.do", "titolo", "Esame", "testo", "aula 3",
				"giorno_scadenza", "20/01/2027", "ora_scadenza", "12:30");
		assertTrue(pagina.contains("Scade il 20/01/2027 12:30"));
		// The stored notice appears in the reply to the MemorizzaAvviso request, not in the
		// earlier post.
		assertTrue(sito.get("MemorizzaAvviso.do").contains("<b>Esame</b>: aula 3"));
		int corso = Database.id("select id from corsi where nome='Basi di dati'");
		// A new Sito carries no session cookie, so this reads the public course page.
		assertTrue(new Sito().get("SchedaCorso.do?idCorso=" + corso).contains("scade il 20/01/2027 12:30"));
		// giorno e mese di una cifra, come li accetta il form
		assertTrue(sito.post("GestisciAvvisi.do", "titolo", "Orale", "testo", "aula 5",
				"giorno_scadenza", "5/2/2027", "ora_scadenza", "09:30").contains("Scade il 05/02/2027 09:30"));
	}

	@Test
	public void caricaDispensa() throws Exception {
		Database.docente("Verdi", "Reti");
		// Zero bytes and a byte above the ASCII range check that the upload is stored byte for
		// byte, not as text.
		byte[] dati = { 'P', 'D', 'F', 0, 1, 2, (byte) 255 };
		String pagina = Sito.entra("Verdi", "Verdi").carica("UploadDispensa.do", "Lezione 1", "lezione1.pdf", dati);
		assertTrue(pagina.contains("<a href=\"dispense/lezione1.pdf\">Lezione 1</a>"));
		// The path is relative to the working directory, which is where Sito.avvia creates the
		// handout folder.
		assertArrayEquals(dati, Files.readAllBytes(Paths.get("webapps/mtc/dispense/lezione1.pdf")));
	}

	@Test
	public void cancellaDispensa() throws Exception {
		Database.docente("Gialli", "Algoritmi");
		int corso = Database.id("select id from corsi where nome='Algoritmi'");
		// The handout row is inserted directly, so no file is ever written for it.
		int dispensa = Database.id("insert into dispense (titolo,nome_file,id_corso) values ('Vecchia','v.pdf',?) returning id", corso);
		Sito sito = Sito.entra("Gialli", "Gialli");
		assertTrue(sito.get("docente.jsp").contains("Vecchia"));
		// un altro docente non puo' cancellarla
		Database.docente("Blu", "Compilatori");
		assertTrue(Sito.entra("Blu", "Blu").get("CancellaDispensa.do?idDispensa=" + dispensa).contains("Non autorizzato"));
		// After the refusal the row is still there, which shows that the other teacher's request
		// changed nothing.
		assertEquals(1, Database.id("select count(*) from dispense where id=?", dispensa));
		assertFalse(sito.get("CancellaDispensa.do?idDispensa=" + dispensa).contains("Vecchia"));
		assertFalse(new Sito().get("SchedaCorso.do?idCorso=" + corso).contains("Vecchia"));
	}

	@Test
	public void modificaDatiPropri() throws Exception {
		// A null course name gives a teacher with no course, and editing one's own details still
		// works.
		Database.docente("Neri", null);
		Sito sito = Sito.entra("Neri", "Neri");
		assertTrue(sito.post("ModificaDocente.do", "email", "neri@uni.example.org", "orarioRicevimento", "ven 9-11")
				.contains("Email: neri@uni.example.org - Ricevimento: ven 9-11"));
		assertTrue(sito.get("MemorizzaDocenteModificato.do").contains("Email: neri@uni.example.org - Ricevimento: ven 9-11"));
		// A fresh login shows that the change was stored, not only kept in the session.
		assertTrue(Sito.entra("Neri", "Neri").get("docente.jsp").contains("Email: neri@uni.example.org - Ricevimento: ven 9-11"));
	}

	@Test
	public void segreteriaNonAutorizzata() throws Exception {
		// The secretariat account comes from the schema alone, and it is refused the teacher's
		// notice form.
		assertTrue(Sito.entra("segreteria", "segreteria").post("GestisciAvvisi.do", "titolo", "t", "testo", "t",
				"giorno_scadenza", "20/01/2027", "ora_scadenza", "12:30").contains("Non autorizzato"));
	}

	@Test
	public void erroriNeiForm() throws Exception {
		Database.docente("Bruni", "Fisica");
		Sito sito = Sito.entra("Bruni", "Bruni");
		// An impossible day and hour 24 are both rejected, each with its own message.
		String pagina = sito.post("GestisciAvvisi.do", "titolo", "Esame", "testo", "aula 3",
				"giorno_scadenza", "31/02/2027", "ora_scadenza", "24:00");
		assertTrue(pagina.contains("Il campo \"data scadenza\" non è valido"));
		assertTrue(pagina.contains("Il campo \"ora scadenza\" non è valido"));
		pagina = sito.post("ModificaDocente.do", "email", "non-una-email", "orarioRicevimento", "");
		assertTrue(pagina.contains("Il campo email non è valido"));
		// After a rejected email the page still shows the stored one, so nothing was saved.
		assertTrue(pagina.contains("Email: bruni@example.org"));
		// An empty title is refused even though a file is attached.
		assertTrue(sito.carica("UploadDispensa.do", "", "a.pdf", new byte[] { 1 }).contains("Il campo titolo è obbligatorio"));
	}
}
