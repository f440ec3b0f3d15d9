/*
 * Second step of assigning a teacher: for a secretary it takes the Corso that
 * AssegnaCorsoADocenteAction left in the session as "corso" and saves it with aggiornaCorso,
 * making the linked teacher persistent. A database error is logged and sent to "erroredb" with the
 * exception in request attribute "errore".
 */
package action;

import facade.FacadeCorsi;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import modello.Corso;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import util.AutenticaUtente;

public class ConfermaAssegnazioneAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
	        HttpServletRequest request, HttpServletResponse response)
	        throws Exception {
				
		if (! AutenticaUtente.autenticaSegretario(request)) {
			return mapping.findForward("nonautorizzato");
		}

		ServletContext context = getServlet().getServletContext();
		FacadeCorsi fc = new FacadeCorsi();
		
		// Ottiene il corso dalla sessione
		Corso corso = (Corso) request.getSession().getAttribute("corso");
		
		// Salva il corso sul database
		try {
			// The session attribute is kept after saving; nothing here clears it.
			fc.aggiornaCorso(corso);
		} catch (Exception e) {
			context.log(e.getMessage());
			request.setAttribute("errore", e);
			return mapping.findForward("erroredb");
		}		
		
		// Log
		context.log("confermaAssegnazioneAction corso: " + corso);
		
		return mapping.findForward("successo");
	}
}
