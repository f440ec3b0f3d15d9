package action;

import facade.FacadeUtenti;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import modello.Utente;
import modello.impl.UtenteBean;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import util.AutenticaUtente;

/**
 * Creates a login account tied to a staff member. Unlike course and staff creation, it saves
 * immediately with no confirmation step.
 */
public class CreaUtenteAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
	        HttpServletRequest request, HttpServletResponse response)
	        throws Exception {
				
		// Verifica se l'utente è autorizzato ad usare questa funzionalità.
		// In caso negativo, rimanda ad una pagina di errore.
		if (! AutenticaUtente.autenticaSegretario(request)) {
			return mapping.findForward("nonautorizzato");
		}

		// Recupero il contesto per i log
		ServletContext context = getServlet().getServletContext();
		FacadeUtenti facadeUtenti = new FacadeUtenti();
		
		// Recuperare i dati del nuovo utente dal form
		CreaUtenteForm myForm = (CreaUtenteForm)form;
		String username = myForm.getUsername();
		String password = myForm.getPassword();
		// idPersonale already arrives as an int, so the conversion from the request happens when
		// Struts populates the form.
		int idPersonale = myForm.getIdPersonale();
		
		// Crea il nuovo utente
		Utente utente = new UtenteBean();
		utente.setUsername(username);
		utente.setPassword(password);
		utente.setIdPersonale(idPersonale);
		
		// Memorizza il nuovo utente
		try {
			// On failure, the creation log line below is skipped and the error page receives the
			// exception.
			facadeUtenti.creaUtente(utente);
		} catch (Exception e) {
			context.log(e.getMessage());
			request.setAttribute("errore", e);
			return mapping.findForward("erroredb");
		}
		
		// Log
		context.log("creazione utente: " + utente);
		
		return mapping.findForward("successo");
		
	}

}
