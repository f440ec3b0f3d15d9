/*
 * Lets a secretary pair a teacher with a course: it parses both ids from AssegnaCorsoADocenteForm,
 * loads the Corso and the Personale through the facades, links them in memory and leaves the
 * course in the session as "corso". Nothing is saved here; ConfermaAssegnazioneAction reads that
 * attribute back and persists it.
 */
package action;

import facade.FacadeCorsi;
import facade.FacadePersonale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import modello.Corso;
import modello.Personale;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import util.AutenticaUtente;

public class AssegnaCorsoADocenteAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
	        HttpServletRequest request, HttpServletResponse response)
	        throws Exception {
				
		if (! AutenticaUtente.autenticaSegretario(request)) {
			return mapping.findForward("nonautorizzato");
		}
		
		ServletContext context = getServlet().getServletContext();
		
		AssegnaCorsoADocenteForm myForm = (AssegnaCorsoADocenteForm)form;
		// The form rejects null, empty and "0", but a non-numeric id still makes parseInt throw,
		// and that happens outside the try below.
		int idCorso = Integer.parseInt(myForm.getCorso());
		int idDocente = Integer.parseInt(myForm.getDocente());
		
		FacadePersonale fp = new FacadePersonale();  
		FacadeCorsi fc = new FacadeCorsi();
		Corso corso = null;
		Personale docente = null;
		
		try {
			corso = fc.getCorso(idCorso);
			docente = fp.getPersonale(idDocente);
		} catch (Exception e) {
			context.log(e.getMessage());
			request.setAttribute("errore", e);
			return mapping.findForward("erroredb");
		}
		
		corso.setDocente(docente);
		
		request.getSession().setAttribute("corso", corso);
		
		return mapping.findForward("successo");
		
	}

}
