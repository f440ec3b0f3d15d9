/*
 * Holds the title and uploaded file of a course handout, and rejects the post when either one is
 * missing.
 */
package action;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.upload.FormFile;

public class UploadDispensaForm extends ActionForm {

	private String titolo = null;
	private FormFile file = null;

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();

		if (getTitolo() == null || getTitolo().length() < 1) {
			errors.add("titolo", new ActionMessage("errors.campovuoto", "titolo"));
		}

		// A file part with an empty file name counts as missing. The null test runs first, so
		// getFileName is reached only when a file is present.
		if (getFile() == null || getFile().getFileName().length() < 1) {
			errors.add("file", new ActionMessage("errors.campovuoto", "file"));
		}

		return errors;
	}

	public String getTitolo() {
		return titolo;
	}

	public void setTitolo(String titolo) {
		this.titolo = titolo;
	}

	public FormFile getFile() {
		return file;
	}

	public void setFile(FormFile file) {
		this.file = file;
	}
}
