/*
 * Shows the courses returned by FacadeCorsi.getCorsi to any caller, with no role check, putting
 * them in request attribute "corsi" before forwarding to "successo"; a load error goes to
 * "erroredb" with the exception in "errore".
 */
package action;

import facade.FacadeCorsi;

import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import modello.Corso;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

// Tutti possono leggere l'elenco dei corsi

public class CorsiAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
	        HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		ServletContext context = getServlet().getServletContext();
		
	    FacadeCorsi f = new FacadeCorsi();  
        List<Corso> corsi = null;
        try {
        	corsi = f.getCorsi();
        } catch (Exception e) {
        	context.log(e.getMessage());
			request.setAttribute("errore", e);
        	return mapping.findForward("erroredb");
        }
        // Request scope means the list lives only for the view of this request and is reloaded on
        // each visit.
        request.setAttribute("corsi", corsi);
        context.log("richiesta CorsiAction");
        return mapping.findForward("successo");
        
	}
}
