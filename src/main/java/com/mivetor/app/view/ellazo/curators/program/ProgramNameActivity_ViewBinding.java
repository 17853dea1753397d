/*
 * Binds the thirteen view fields of ProgramNameActivity by id through ButterKnife, after
 * BaseProgramActivity_ViewBinding has bound the base class, and clears them again on unbind.
 * Construction runs super first so the base bindings exist before these. unbind nulls this class's
 * fields before delegating to super.unbind.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ProgramNameActivity_ViewBinding extends BaseProgramActivity_ViewBinding
{
    /*
        <variables>
    */
    public ProgramNameActivity target;
    /*
        </variables>
    */

    public ProgramNameActivity_ViewBinding(ProgramNameActivity programnameactivity, View view)
    {
        super(programnameactivity, view);
        target = programnameactivity;
        // Each lookup throws IllegalStateException if the id is missing from the layout or the
        // view is not of the requested class; the string names the field in that message.
        programnameactivity.initialProgramTitle = Utils.findRequiredViewAsType(view, R.id.initialProgramTitle, "field 'initialProgramTitle'", EditText.class);
        programnameactivity.programPptxFileParent = Utils.findRequiredViewAsType(view, R.id.programPptxFileParent, "field 'programPptxFileParent'", LinearLayout.class);
        // Field and id names differ here: uploadPptxFileText comes from programPptxUploadFormat,
        // programPptxFileUpload from programPptxFileLayout, and scormFormatInfo from
        // scorm_format_info.
        programnameactivity.uploadPptxFileText = Utils.findRequiredViewAsType(view, R.id.programPptxUploadFormat, "field 'uploadPptxFileText'", TextView.class);
        programnameactivity.scormFormatInfo = Utils.findRequiredViewAsType(view, R.id.scorm_format_info, "field 'scormFormatInfo'", TextView.class);
        programnameactivity.programPptxFileUpload = Utils.findRequiredViewAsType(view, R.id.programPptxFileLayout, "field 'programPptxFileUpload'", ConstraintLayout.class);
        programnameactivity.programPptxUploadText = Utils.findRequiredViewAsType(view, R.id.programPptxUploadText, "field 'programPptxUploadText'", TextView.class);
        programnameactivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        programnameactivity.subtitle = Utils.findRequiredViewAsType(view, R.id.subtitle, "field 'subtitle'", TextView.class);
        programnameactivity.close = Utils.findRequiredViewAsType(view, R.id.close, "field 'close'", ImageView.class);
        programnameactivity.footerParent = Utils.findRequiredViewAsType(view, R.id.footerParent, "field 'footerParent'", LinearLayout.class);
        // Assigns the nextBtn field declared in ProgramNameActivity, which hides the base class's
        // nextBtn; setNextEnabled reads super.nextBtn instead.
        programnameactivity.nextBtn = Utils.findRequiredViewAsType(view, R.id.nextBtn, "field 'nextBtn'", TextView.class);
        programnameactivity.distributeToDefaultGroup = Utils.findRequiredViewAsType(view, R.id.distributeToDefaultGroup, "field 'distributeToDefaultGroup'", CheckBox.class);
        programnameactivity.distributeToDefaultGroupDescription = Utils.findRequiredViewAsType(view, R.id.distributeToDefaultGroupDescription, "field 'distributeToDefaultGroupDescription'", TextView.class);
    }

    @Override
    public final void unbind()
    {
        ProgramNameActivity programnameactivity = target;
        if(programnameactivity == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any second unbind throw at the check above, and nulling the
        // view fields means the activity no longer holds them.
        target = null;
        programnameactivity.initialProgramTitle = null;
        programnameactivity.programPptxFileParent = null;
        programnameactivity.uploadPptxFileText = null;
        programnameactivity.scormFormatInfo = null;
        programnameactivity.programPptxFileUpload = null;
        programnameactivity.programPptxUploadText = null;
        programnameactivity.title = null;
        programnameactivity.subtitle = null;
        programnameactivity.close = null;
        programnameactivity.footerParent = null;
        programnameactivity.nextBtn = null;
        programnameactivity.distributeToDefaultGroup = null;
        programnameactivity.distributeToDefaultGroupDescription = null;
        // Base-class fields are cleared last, by super.unbind.
        super.unbind();
    }
}
