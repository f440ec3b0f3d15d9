/*
 * Holds the name, schedule and credits of a course form posted through Struts, and rejects the
 * post when the name is missing or the credits are not an integer.
 */
package action;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.validator.GenericValidator;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class CreaCorsoForm extends ActionForm {

	private String nome = null;
	private String orario = null;
	private String cfu = null;

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();

		// A null name and an empty one get the same error, but a name made only of spaces passes.
		if (getNome() == null || getNome().length() < 1) {
			errors.add("nome", new ActionMessage("errors.campovuoto", "nome"));
		}

		// GenericValidator.isInt also fails on null, so a missing credits field gets the same
		// error as text such as "sei". The schedule is never checked and may be empty.
		if (!GenericValidator.isInt(getCfu())) {
			errors.add("cfu", new ActionMessage("errors.campoinvalido", "cfu"));
		}

		return errors;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getOrario() {
		return orario;
	}

	public void setOrario(String orario) {
		this.orario = orario;
	}

	public String getCfu() {
		return cfu;
	}

	public void setCfu(String cfu) {
		this.cfu = cfu;
	}
}
