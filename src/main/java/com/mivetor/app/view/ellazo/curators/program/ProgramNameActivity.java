/*
 * Lets the user name a new program built from a ProgramTemplate and, for SCORM or PowerPoint
 * templates, pick the file to import before creating it. onCreate builds and attaches a
 * ProgramUploadPresenter by hand from the application component, reads the template from the
 * intent and adapts the screen to its type. Edits and file picks run validateInput, which enables
 * Next and the footer through setNextEnabled. Tapping either builds CourseSettings and starts the
 * create-course mutation chain on the presenter. The presenter reports back through
 * showLoadingForType, showUploadOptions and showSnackbar, and onDestroy detaches it.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import app.adapters.ActionHandler;
import app.adapters.CourseApiHolder;
import app.adapters.CourseRepository;
import app.adapters.MultiFunctionAdapter;
import app.animation.FlipAnimationHelper;
import app.chapter.ApolloRepositoryHolder;
import app.chapter.PageLoadHandler;
import app.chapter.SubscriptionChangeHandler;
import app.config.ContentRepository;
import app.config.RealmQueryScheduler;
import app.course.AchievementType;
import app.course.ContentSource;
import app.course.CourseLevel;
import app.course.CourseSettings;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.GraphQlModule;
import app.di.ServiceProvider;
import app.view.dialog.ThemedDialog;
import app.dispatch.ObservableUtils;
import app.forms.AccountSwitcher;
import app.graphql.CreateCourseMutation;
import templates.ProgramTemplate;
import app.di2.UploadManager;
import app.util.DialogBuilder;
import app.util.FileUtils;
import app.util.ViewAnimations;
import app.util.PermissionManager;

import com.mivetor.app.R;
import com.mivetor.app.models.user.ClientData;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.SessionManager;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.views.other.DispatchingCallback;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class ProgramNameActivity extends BaseProgramActivity
    implements ProgramUploadPresenter.ProgramUploadView, View.OnClickListener, TextWatcher
{
    /*
        <variables>
    */
    public static final int DEFAULT_INDEX;
    /**
     * Set in onCreate from the component, not by an injector; onRequestPermissionsResult uses it
     * to judge the grant.
     */
    @Inject
    PermissionManager permissionManager;
    /**
     * Built in onCreate; its template field refers to the same object as template below, so file
     * URIs stored by onActivityResult are seen by the presenter too.
     */
    @Inject
    ProgramUploadPresenter presenter;
    /**
     * Read from the expand_template extra in onCreate; its type drives the screen setup and
     * validateInput, and onActivityResult stores the picked file URI in it.
     */
    public ProgramTemplate template;
    /*
        </variables>
    */

    /*
        <views>
    */
    @BindView(R.id.close)
    ImageView
    close;
    @BindView(R.id.distributeToDefaultGroup)
    CheckBox
    distributeToDefaultGroup;
    @BindView(R.id.distributeToDefaultGroupDescription)
    TextView
    distributeToDefaultGroupDescription;
    @BindView(R.id.footerParent)
    LinearLayout
    footerParent;
    @BindView(R.id.initialProgramTitle)
    EditText
    initialProgramTitle;
    @BindView(R.id.nextBtn)
    TextView
    nextBtn;
    @BindView(R.id.programPptxFileParent)
    LinearLayout
    programPptxFileParent;
    @BindView(R.id.programPptxFileLayout)
    ConstraintLayout
    programPptxFileUpload;
    @BindView(R.id.programPptxUploadText)
    TextView
    programPptxUploadText;
    @BindView(R.id.scorm_format_info)
    TextView
    scormFormatInfo;
    @BindView(R.id.subtitle)
    TextView
    subtitle;
    @BindView(R.id.title)
    TextView
    title;
    @BindView(R.id.programPptxUploadFormat)
    TextView
    uploadPptxFileText;
    /*
        </views>
    */

    @Override
    public final int getLayoutId()
    {
        return R.layout.activity_program_name;
    }

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
        case R.id.close:
            // Asks for confirmation; only the yes action finishes the activity, and null is passed
            // as the no action.
            DialogBuilder.createTextYesNoDialog(this, null, getString(R.string.course_close_dialog_message), this::finish, null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
            break;

        case R.id.footerParent:
        case R.id.nextBtn:
            hideKeyboard();
            String programTitle = initialProgramTitle.getText().toString().trim();
            // 0 is View.VISIBLE, so a checkbox that is checked but hidden still yields 0;
            // showUploadOptions controls that visibility.
            int distributeToGroup = distributeToDefaultGroup.getVisibility() == 0 && distributeToDefaultGroup.isChecked() ? 1 : 0;
            ProgramUploadPresenter programuploadpresenter = presenter;
            ProgramTemplateType templateType = programuploadpresenter.template.type;
            io.reactivex.disposables.CompositeDisposable disposables = programuploadpresenter.disposables;
            CourseSettings.CourseSettingsBuilder builder = new CourseSettings.CourseSettingsBuilder();
            builder.imageUrlInput = com.apollographql.apollo.api.Input.fromNullable(programuploadpresenter.template.imageUrl);
            // The trimmed name goes into the builder's courseId field; for example "  Safety 101 "
            // becomes "Safety 101".
            builder.courseId = programTitle;
            builder.descriptionInput = com.apollographql.apollo.api.Input.fromNullable(programuploadpresenter.template.description);
            // Stays null unless the checkbox was visible and checked and the session has client
            // data; it then carries the workspace id as welcomeMessage.
            String defaultGroupId = null;
            if(distributeToGroup != 0)
            {
                ClientData clientdata = programuploadpresenter.sessionRepository.session.getClientData();
                if(clientdata != null)
                {
                    defaultGroupId = clientdata.getWorkspaceId();
                }
            }
            builder.welcomeMessage = com.apollographql.apollo.api.Input.fromNullable(defaultGroupId);
            ContentSource contentSource;
            // Only SCORM templates produce SCORM content. Every other type, PowerPoint included,
            // is created as MIVETOR content.
            switch(templateType)
            {
            case SCORM:
                contentSource = ContentSource.SCORM;
                break;

            default:
                contentSource = ContentSource.MIVETOR;
                break;
            }
            builder.accessType = com.apollographql.apollo.api.Input.fromNullable(contentSource);
            builder.externalId = com.apollographql.apollo.api.Input.fromNullable(programuploadpresenter.template.languageCode);
            // Every new program is created UNLOCKED at BASIC level, whatever the template type.
            builder.visibility = com.apollographql.apollo.api.Input.fromNullable(AchievementType.UNLOCKED);
            builder.level = com.apollographql.apollo.api.Input.fromNullable(CourseLevel.BASIC);
            CourseSettings courseSettings = builder.build();
            io.reactivex.Scheduler scheduler = programuploadpresenter.scheduler;
            ApolloRepositoryHolder programRepository = programuploadpresenter.programRepository;
            CourseRepository apolloRepository = programRepository.apolloRepository;
            String queryDocument = CreateCourseMutation.QUERY_DOCUMENT;
            CreateCourseMutation.CreateCourseBuilder mutationBuilder = new CreateCourseMutation.CreateCourseBuilder();
            // Empty and course templates start with a first chapter
            mutationBuilder.createFirstChapter = templateType == ProgramTemplateType.EMPTY || templateType == ProgramTemplateType.COURSE;
            mutationBuilder.courseCreate = courseSettings;
            // The mutation takes the two builder fields directly; the builder is never built.
            CreateCourseMutation mutation = new CreateCourseMutation(mutationBuilder.createFirstChapter, mutationBuilder.courseCreate);
            // Turns the Apollo mutation call into an Observable and passes its response through
            // ActionHandler on the course repository.
            io.reactivex.Observable request = com.apollographql.apollo.rx2.Rx2Apollo.from(apolloRepository.apiClient.mutate(mutation)).flatMap(new ActionHandler(apolloRepository, 5));
            io.reactivex.Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.single();
            // Subscription runs on the repository's executor. Each result then passes two flatMap
            // stages on the program repository, waits 3 seconds, drops values equal to the
            // previous one, and reaches a final handler on the presenter.
            io.reactivex.Observable creation = request.subscribeOn(io.reactivex.schedulers.Schedulers.from(apolloRepository.executor)).flatMap(new SubscriptionChangeHandler(programRepository, 0))
                    .flatMap(new PageLoadHandler(programRepository, scheduler, 0)).delay(3L, TimeUnit.SECONDS).distinctUntilChanged()
                    .flatMap(new app.changes.ActionHandler(22, programuploadpresenter));
            io.reactivex.Scheduler observeScheduler = programuploadpresenter.scheduler;
            RealmQueryScheduler realmqueryscheduler = RealmQueryScheduler.instance;
            // Added to the presenter's disposables, so disposing them stops the chain. The upload
            // consumer learns the template type on subscribe. Each value goes through the
            // created-program consumer and then the upload consumer before programIdListener, and
            // errors go to errorListener. The terminate action runs on both completion and error.
            disposables.add(ObservableUtils.applyScheduler(observeScheduler, creation).doOnSubscribe(new ProgramUploadConsumer(programuploadpresenter, templateType, 0))
                    .doOnTerminate(new ActionDispatcher(18, programuploadpresenter)).doOnNext(new ProgramCreatedConsumer(programuploadpresenter, 1))
                    .doOnNext(new ProgramUploadConsumer(programuploadpresenter, templateType, 1)).subscribe(programuploadpresenter.programIdListener, programuploadpresenter.errorListener));
            break;

        case R.id.programPptxFileLayout:
            // If hasStoragePermissions returns false, this tap opens no picker.
            if(PermissionManager.hasStoragePermissions(this))
            {
                // onCreate makes scormFormatInfo VISIBLE (0) only for the SCORM template, so its
                // visibility chooses the zip picker (666) over the PowerPoint picker (667). The
                // PowerPoint picker needs GONE (8), and any other visibility opens nothing.
                if(scormFormatInfo.getVisibility() == 0)
                {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("application/zip");
                    intent.putExtra("android.intent.extra.MIME_TYPES", new String[] {
                        "application/zip"
                    });
                    startActivityForResult(intent, 666);
                    break;
                }
                if(scormFormatInfo.getVisibility() == 8)
                {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("application/vnd.openxmlformats-officedocument.presentationml.presentation");
                    startActivityForResult(intent, 667);
                }
            }
            break;

        default:
            // Any other clicked id goes to BaseProgramActivity.onClick.
            super.onClick(view);
            break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK; a cancelled picker leaves the template and labels unchanged.
        if(resultCode == -1)
        {
            // 666: SCORM archive picked, 667: PowerPoint file picked
            switch(requestCode)
            {
            default:
                // Unknown request codes return here without running validateInput.
                return;

            case 666: 
                // intent.getData() is the picked file's URI; the name FileUtils.getFileName
                // derives from it replaces the upload label.
                String scormFileName = FileUtils.getFileName(this, intent.getData());
                programPptxUploadText.setText(scormFileName);
                scormFormatInfo.setVisibility(View.VISIBLE);
                // Stored on the shared template, where validateInput checks it and the presenter
                // can read it.
                template.scormFileUri = intent.getData();
                break;

            case 667: 
                String pptxFileName = FileUtils.getFileName(this, intent.getData());
                programPptxUploadText.setText(pptxFileName);
                uploadPptxFileText.setVisibility(View.VISIBLE);
                template.powerpointFileUri = intent.getData();
                break;
            }
            // Re-checked because a file pick can complete the SCORM or PowerPoint requirement.
            validateInput();
        }
    }

    @Override
    public final void setupClickListeners()
    {
        super.setupClickListeners();
        // Every title edit then reaches afterTextChanged and so validateInput.
        initialProgramTitle.addTextChangedListener(this);
        close.setOnClickListener(this);
        programPptxFileUpload.setOnClickListener(this);
        footerParent.setOnClickListener(this);
    }

    @Override
    public final void showSnackbar(String message)
    {
        // Flips mainLayout through FlipAnimationHelper and hands the message to the callback.
        FlipAnimationHelper.flipToBack(mainLayout, getWindowManager(), new DispatchingCallback(this, 17, message));
    }

    public final void validateInput()
    {
        // Example: for a PowerPoint template titled "Intro" with no file yet, ordinal is 3 and
        // powerpointFileUri is null, so flag stays false and Next stays off.
        int ordinal = template.type.ordinal();
        boolean flag = false;
        // 2: SCORM import needs a file, 3: PowerPoint import needs a file
        if(ordinal != 2)
        {
            if(ordinal != 3)
            {
                // Other template types need only a name with at least one non-whitespace
                // character.
                setNextEnabled(!TextUtils.isEmpty(initialProgramTitle.getText().toString().trim()));
                return;
            }
            if(template.powerpointFileUri != null && !TextUtils.isEmpty(initialProgramTitle.getText().toString().trim()))
            {
                flag = true;
            }
        } else
        if(template.scormFileUri != null && !TextUtils.isEmpty(initialProgramTitle.getText().toString().trim()))
        {
            flag = true;
        }
        setNextEnabled(flag);
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // Runs on each edit once setupClickListeners has added this watcher.
        validateInput();
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int start, int count, int after)
    {
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The presenter is assembled by hand from the application component rather than injected;
        // the cast requires the application to be Mivetor.
        AppComponent appcomponent = ((Mivetor)getApplicationContext()).component;
        BaseActivity_MembersInjector.injectRepository(this, appcomponent.repository());
        permissionManager = appcomponent.permissionManager();
        ApolloRepositoryHolder programRepository = appcomponent.programRepositoryProvider.get();
        AnalyticsTracker analyticstracker = appcomponent.analyticsTrackerProvider.get();
        UploadManager uploadmanager = appcomponent.uploadManagerProvider.get();
        CourseRepository courserepository = appcomponent.courseRepositoryProvider.get();
        AccountSwitcher accountswitcher = appcomponent.accountSwitcher();
        SessionManager sessionmanager = appcomponent.sessionManagerProvider.get();
        // The provider is called once for the Apollo client and once for its subscription factory,
        // and a third call below backs the course subscription factory.
        OkHttpClient okhttpclient = appcomponent.okHttpClientProvider.get();
        OkHttpClient okhttpclient1 = appcomponent.okHttpClientProvider.get();
        GraphQlModule networkModule = appcomponent.networkModule;
        com.apollographql.apollo.subscription.WebSocketSubscriptionTransport.Factory subscriptionFactory = networkModule.provideSubscriptionFactory(okhttpclient1);
        // checkNotNull throws NullPointerException if the module returns null.
        dagger.internal.Preconditions.checkNotNull(subscriptionFactory);
        com.apollographql.apollo.ApolloClient apolloClient = networkModule.provideApolloClient(sessionmanager, okhttpclient, subscriptionFactory);
        dagger.internal.Preconditions.checkNotNull(apolloClient);
        com.apollographql.apollo.subscription.WebSocketSubscriptionTransport.Factory courseSubscriptionFactory = networkModule.provideSubscriptionFactory(appcomponent.okHttpClientProvider.get());
        dagger.internal.Preconditions.checkNotNull(courseSubscriptionFactory);
        CourseApiHolder courseApiHolder = new CourseApiHolder(apolloClient, courseSubscriptionFactory);
        ContentRepository contentRepository = AppComponent.provideContentRepository();
        AppModule appmodule = appcomponent.appModule;
        io.reactivex.disposables.CompositeDisposable disposables = ServiceProvider.provideCompositeDisposable(appmodule);
        io.reactivex.Scheduler scheduler = appmodule.provideScheduler();
        dagger.internal.Preconditions.checkNotNull(scheduler);
        // Constructor arguments must keep this order; the task queue and reward members are
        // injected afterwards.
        ProgramUploadPresenter programuploadpresenter = new ProgramUploadPresenter(programRepository, analyticstracker, uploadmanager, courserepository, accountswitcher, courseApiHolder, contentRepository, disposables, scheduler);
        BasePresenterMembersInjector.injectTaskQueue(programuploadpresenter, appcomponent.taskQueueProvider.get());
        BasePresenterMembersInjector.injectRewardRepository(programuploadpresenter, appcomponent.rewardRepository());
        BasePresenterMembersInjector.injectRewardStore(programuploadpresenter, appcomponent.rewardStoreProvider.get());
        BasePresenterMembersInjector.injectRewardTracker(programuploadpresenter, appcomponent.rewardTrackerProvider.get());
        presenter = programuploadpresenter;
        new ViewAnimations.KeyboardWatcher(this, null);
        // The intent must carry a ProgramTemplate under expand_template, because template.title
        // and template.type are read below with no null check.
        ProgramTemplate programTemplate = template = (ProgramTemplate)getIntent().getParcelableExtra("expand_template");
        ProgramUploadPresenter attachedPresenter = presenter;
        // The view is attached and the template set before the course subscription starts and
        // before validateInput reads the template below.
        attachedPresenter.attachView(this);
        attachedPresenter.template = programTemplate;
        io.reactivex.disposables.CompositeDisposable presenterDisposables = attachedPresenter.disposables;
        // Course changes are mapped and delivered to pairListener on the presenter's scheduler,
        // with errors going to errorHandler; the subscription is held in the presenter's
        // disposables.
        io.reactivex.Observable courseChanges = attachedPresenter.courseService.observe().map(new MultiFunctionAdapter(10));
        io.reactivex.Scheduler observeScheduler = attachedPresenter.scheduler;
        RealmQueryScheduler realmqueryscheduler = RealmQueryScheduler.instance;
        presenterDisposables.add(ObservableUtils.applyScheduler(observeScheduler, courseChanges).subscribe(attachedPresenter.pairListener, attachedPresenter.errorHandler));
        if(!TextUtils.isEmpty(template.title))
        {
            initialProgramTitle.setText(template.title);
            // Puts the cursor after the prefilled name; for a title of "Intro" the cursor goes to
            // index 5.
            initialProgramTitle.setSelection(template.title.length());
        }
        programPptxUploadText.getPaint().setUnderlineText(true);
        // Only ordinals 2 and 3 show the file row; other types keep the visibility the layout
        // gives.
        switch(template.type.ordinal())
        {
        default:
            break;

        case 2:
            programPptxFileParent.setVisibility(View.VISIBLE);
            uploadPptxFileText.setVisibility(View.VISIBLE);
            uploadPptxFileText.setText(getString(R.string.create_program_upload_scorm_format));
            // A visible scormFormatInfo is what makes onClick open the zip picker.
            scormFormatInfo.setVisibility(View.VISIBLE);
            title.setText(getString(R.string.program_template_import_scorm));
            subtitle.setText(getString(R.string.program_template_scorm_message));
            break;

        case 3:
            programPptxFileParent.setVisibility(View.VISIBLE);
            uploadPptxFileText.setVisibility(View.VISIBLE);
            // scormFormatInfo keeps its layout visibility here, so onClick opens the PowerPoint
            // picker only if that visibility is GONE.
            uploadPptxFileText.setText(getString(R.string.create_program_upload_powerpoint_format));
            title.setText(getString(R.string.program_template_import_powerpoint));
            subtitle.setText(getString(R.string.program_template_import_powerpoint_message));
            break;
        }
        // Next and the footer start as the check leaves them; an untouched empty name keeps them off.
        validateInput();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Releases the view that onCreate attached.
        presenter.detachView();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 3)
        {
            // On a grant, opens the same picker as onClick but chooses it by template.type, not by
            // scormFormatInfo visibility. SCORM gets the zip picker and every other type the
            // PowerPoint picker.
            if(permissionManager.onStoragePermissionResult(grantResults))
            {
                if(template.type == ProgramTemplateType.SCORM)
                {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("application/zip");
                    intent.putExtra("android.intent.extra.MIME_TYPES", new String[] {
                        "application/zip"
                    });
                    startActivityForResult(intent, 666);
                } else
                {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("application/vnd.openxmlformats-officedocument.presentationml.presentation");
                    startActivityForResult(intent, 667);
                }
            } else
            {
                // Otherwise the permission manager shows its denied dialog with the request's
                // permissions and results.
                permissionManager.showPermissionsDeniedDialog(this, permissions, grantResults);
            }
        }
    }

    @Override
    public final void showLoadingForType(ProgramTemplateType templateType)
    {
        // File imports get a progress dialog with a title; other types get the plain one.
        if(templateType == ProgramTemplateType.SCORM || templateType == ProgramTemplateType.POWERPOINT)
        {
            showProgressDialogWithTitle(getString(R.string.program_create_import_file_loading));
        } else
        {
            showProgressDialog();
        }
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int start, int before, int count)
    {
    }

    @Override
    public final void showUploadOptions(boolean flag, boolean flag1)
    {
        int visibility;
        TextView textview;
        CheckBox checkbox;
        // flag shows the checkbox and its description (VISIBLE, 0) or removes them (GONE, 8).
        // flag1 only sets the check state, which onClick ignores while the checkbox is hidden.
        if(flag)
        {
            visibility = 0;
        } else
        {
            visibility = 8;
        }
        textview = distributeToDefaultGroupDescription;
        textview.setVisibility(visibility);
        checkbox = distributeToDefaultGroup;
        checkbox.setVisibility(visibility);
        checkbox.setChecked(flag1);
    }

    public final void setNextEnabled(boolean flag)
    {
        // super.nextBtn is the field from the superclass chain, which this class's own nextBtn
        // field hides.
        super.nextBtn.setEnabled(flag);
        // The footer creates the program as Next does, so it is enabled with it.
        footerParent.setEnabled(flag);
        // Disabled shows the footer at half opacity, enabled at full.
        footerParent.setAlpha(flag ? 1.0F : 0.5F);
        // The check icon at the end of the title appears only while creation is allowed; 0 means
        // no drawable.
        initialProgramTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, flag ? R.drawable.ic_check : 0, 0);
    }

    static 
    {
        DEFAULT_INDEX = 0;
    }
}
