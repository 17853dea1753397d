/*
 * Shows the program management screen with general, distribution and curators entries plus a back
 * arrow, and keeps the course and organization ids passed in its intent. onCreate injects the
 * repository, reads both extras and gives each view a ManageProgramClickListener that differs only
 * by its integer argument.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;

public class ManageProgramActivity extends BaseActivity
{
    /*
        <variables>
    */
    public static final int DEFAULT_INDEX;
    /**
     * Null when the intent has no companyIdcourseId extra, since getStringExtra returns null for a
     * missing key.
     */
    public String companyCourseId;
    public String organizationId;
    /*
        </variables>
    */

    /*
        <views>
    */
    @BindView(R.id.backArrow)
    ImageView
    backBtn;
    @BindView(R.id.curatorsParent)
    LinearLayout
    curatorParent;
    @BindView(R.id.distributionParent)
    LinearLayout
    distributionParent;
    @BindView(R.id.generalParent)
    LinearLayout
    generalParent;
    /*
        </views>
    */

    @Override
    public final int getLayoutResId()
    {
        return R.layout.activity_manage_program;
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The cast requires the application object to be Mivetor; its component supplies the
        // repository.
        BaseActivity_MembersInjector.injectRepository(this, ((Mivetor)getApplicationContext()).component.repository());
        companyCourseId = getIntent().getStringExtra("companyIdcourseId");
        organizationId = getIntent().getStringExtra("organizationId");
        // These calls need the bound view fields to be non-null by this point, after
        // super.onCreate has run.
        generalParent.setOnClickListener(new ManageProgramClickListener(this, 0));
        distributionParent.setOnClickListener(new ManageProgramClickListener(this, 1));
        curatorParent.setOnClickListener(new ManageProgramClickListener(this, 2));
        backBtn.setOnClickListener(new ManageProgramClickListener(this, 3));
    }

    static 
    {
        DEFAULT_INDEX = 0;
    }
}
