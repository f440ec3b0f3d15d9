/*
 * Shows the teachers returned by FacadePersonale.getDocenti to any caller, with no role check,
 * storing them in request attribute "docenti" before forwarding to "successo"; a load failure is
 * logged and forwarded to "erroredb" with the exception in "errore".
 */
package action;

import facade.FacadePersonale;

import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import modello.Personale;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

// Tutti possono leggere l'elenco dei docenti

public class DocentiAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
	        HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		ServletContext context = getServlet().getServletContext();
		
	    FacadePersonale f = new FacadePersonale();  
        List<Personale> docenti = null;
        try {
        	docenti = f.getDocenti();
        } catch (Exception e) {
        	context.log(e.getMessage());
			request.setAttribute("errore", e);
        	return mapping.findForward("erroredb");
        }
        // Request scope means the list is fetched again from the facade on every visit.
        request.setAttribute("docenti", docenti);
        context.log("richiesta DocentiAction");
        return mapping.findForward("successo");
        
	}
}
