/*
 * Lets the user choose how to start a new program: empty, from a SCORM package, from a PowerPoint
 * file or from a template, or close the screen. onCreate inflates and checks the layout, builds an
 * UpsellPresenter by hand from the application component and registers this activity as the click
 * listener of five views. It then attaches itself as the presenter's view and starts two
 * subscriptions, one running the SCORM templates query and one fetching the upsell mode. The
 * UpsellView callbacks setSubmitEnabled and setLoading lock or unlock the PowerPoint and SCORM
 * cards by setting a tag and a lock icon. onClick reads that tag to choose between an upsell
 * dialog and opening ProgramNameActivity with a ProgramTemplate extra, and onDestroy destroys the
 * presenter.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import bridge.RxCalls;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import app.config.RealmQueryScheduler;
import app.config.RealmRepository;
import app.adapters.CourseRepository;
import ui.ProgramSelectTemplateBinding;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.view.dialog.ThemedDialog;
import app.dispatch.ObservableUtils;
import io.reactivex.disposables.CompositeDisposable;
import dagger.internal.Preconditions;
import app.course.edit.RewardMapper;
import app.course.edit.UpsellPresenter;
import app.graphql2.CourseTemplatesScormQuery;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;
import templates.ProgramTemplate;
import app.chapter.UpsellModeInteractor;
import app.util.DialogBuilder;
import androidx.viewbinding.ViewBindings;
import javax.inject.Inject;

/**
 * Acts both as the presenter's UpsellView and as the single click listener for five views, so
 * onClick has to tell the views apart by id.
 */
public final class ProgramSelectTemplateActivity extends BaseActivity implements UpsellPresenter.UpsellView, View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    public static final int DEFAULT_CODE;
    /**
     * Despite the Inject annotation, onCreate assigns this field itself. It stays null until then,
     * and onDestroy throws UninitializedPropertyAccessException if it is still null.
     */
    @Inject
    public UpsellPresenter presenter;
    /**
     * Null until onCreate builds it. Every method that reads it throws
     * UninitializedPropertyAccessException, rather than a plain NullPointerException, while it is
     * still null.
     */
    public ProgramSelectTemplateBinding binding;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final int getLayoutResId() {
        // Returns the same layout that onCreate inflates and binds itself.
        return com.mivetor.app.R.layout.activity_select_template;
    }

    @Override
    public final void showFailure(String adminEmail) {
        // Shows a dialog with only a close button, no cancel and no click action, whose message
        // embeds the given admin email as a format argument.
        DialogBuilder.createTextDialogWithoutCancel(this, getString(com.mivetor.app.R.string.upsell_admin_contact_title), getString(com.mivetor.app.R.string.upsell_admin_with_email, new Object[]{adminEmail}), getString(com.mivetor.app.R.string.close), null, null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    @Override
    public final void showEmpty() {
        // Uses the same title and dialog style as showFailure, but with a fixed message that takes
        // no email argument.
        DialogBuilder.createTextDialogWithoutCancel(this, getString(com.mivetor.app.R.string.upsell_admin_contact_title), getString(com.mivetor.app.R.string.upsell_admin_no_email), getString(com.mivetor.app.R.string.close), null, null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    @Override
    public final void showContent() {
        // Uses the upgrade-plan title and description instead of the admin-contact texts, again
        // with a single close button and no cancel.
        DialogBuilder.createTextDialogWithoutCancel(this, getString(com.mivetor.app.R.string.upsell_upgrade_plan_title), getString(com.mivetor.app.R.string.upsell_upgrade_plan_description), getString(com.mivetor.app.R.string.close), null, null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    @Override
    public final void setSubmitEnabled(boolean z) {
        ProgramSelectTemplateBinding programSelectTemplateBinding = this.binding;
        Boolean bool = null;
        if (programSelectTemplateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A non-null tag marks the option as locked behind an upgrade.
        if (!z) {
            bool = Boolean.valueOf(z);
        }
        programSelectTemplateBinding.createProgramPptx.setTag(bool);
        ProgramSelectTemplateBinding programSelectTemplateBinding2 = this.binding;
        if (programSelectTemplateBinding2 != null) {
            ImageView imageView2 = programSelectTemplateBinding2.lockedPptx;
            int i = 0;
            if (z) {
                // 8 is View.GONE and 0 is View.VISIBLE, so the icon is visible exactly when the
                // card is locked.
                i = 8;
            }
            imageView2.setVisibility(i);
            return;
        }
        // Reached only if the binding became null between the two reads.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void setLoading(boolean z) {
        ProgramSelectTemplateBinding programSelectTemplateBinding = this.binding;
        Boolean bool = null;
        if (programSelectTemplateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A non-null tag marks the option as locked behind an upgrade.
        if (!z) {
            bool = Boolean.valueOf(z);
        }
        programSelectTemplateBinding.createProgramScorm.setTag(bool);
        ProgramSelectTemplateBinding programSelectTemplateBinding2 = this.binding;
        if (programSelectTemplateBinding2 != null) {
            ImageView imageView2 = programSelectTemplateBinding2.lockedScorm;
            int i = 0;
            if (z) {
                i = 8;
            }
            imageView2.setVisibility(i);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onClick(View view) {
        ProgramTemplate template;
        Intent intent;
        // Stays null for a null view, which then fails every id test below and reaches the plain
        // return.
        Integer num = null;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        }
        if (num == null || num.intValue() != com.mivetor.app.R.id.createProgramEmpty) {
            if (num == null || num.intValue() != com.mivetor.app.R.id.createProgramScorm) {
                if (num == null || num.intValue() != com.mivetor.app.R.id.createProgramPptx) {
                    if (num == null || num.intValue() != com.mivetor.app.R.id.createProgramTemplate) {
                        if (num == null || num.intValue() != com.mivetor.app.R.id.closeBtn) {
                            return;
                        }
                        // Closes this screen with the slide-out transition instead of starting
                        // anything.
                        finishWithSlideOut();
                        return;
                    }
                    // Opens the template search without a template extra, unlike the three create
                    // options.
                    startActivityWithAnimation(new Intent(this, ProgramSearchTemplateActivity.class));
                    return;
                }
                ProgramSelectTemplateBinding programSelectTemplateBinding = this.binding;
                if (programSelectTemplateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (programSelectTemplateBinding.createProgramPptx.getTag() != null) {
                    String string = getString(com.mivetor.app.R.string.upsell_starter_pro_message);
                    String string2 = getString(com.mivetor.app.R.string.upsell_starter_pro_description);
                    // The disclaimer text gets the app name filled in as its format argument.
                    String string3 = getString(com.mivetor.app.R.string.upsell_billing_settings_disclaimer, new Object[]{getString(com.mivetor.app.R.string.app_name)});
                    // The dialog's negative button runs a ProgramSelectTemplateRunnable with code
                    // 1. The SCORM branch builds the same kind of dialog with different message
                    // texts and code 0.
                    DialogBuilder.createImageDialog(this, com.mivetor.app.R.drawable.ic_upsell_image, com.mivetor.app.R.string.upsell_modal_generic_title, string, string2, string3, com.mivetor.app.R.string.upsell_pptx_modal_negative_button, new ProgramSelectTemplateRunnable(this, 1), null).show();
                    return;
                } else {
                    // Only the template type is given here; every other field is null, and 1022 is
                    // passed as the final argument for all three create options.
                    template = new ProgramTemplate(ProgramTemplateType.POWERPOINT, null, null, null, null, null, null, null, 1022);
                    intent = new Intent(this, ProgramNameActivity.class);
                }
            } else {
                ProgramSelectTemplateBinding programSelectTemplateBinding2 = this.binding;
                if (programSelectTemplateBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (programSelectTemplateBinding2.createProgramScorm.getTag() != null) {
                    String string4 = getString(com.mivetor.app.R.string.upsell_pro_enterprise_message);
                    String string5 = getString(com.mivetor.app.R.string.upsell_pro_enterprise_description);
                    String string6 = getString(com.mivetor.app.R.string.upsell_billing_settings_disclaimer, new Object[]{getString(com.mivetor.app.R.string.app_name)});
                    DialogBuilder.createImageDialog(this, com.mivetor.app.R.drawable.ic_upsell_image, com.mivetor.app.R.string.upsell_modal_generic_title, string4, string5, string6, com.mivetor.app.R.string.upsell_pptx_modal_negative_button, new ProgramSelectTemplateRunnable(this, 0), null).show();
                    return;
                } else {
                    template = new ProgramTemplate(ProgramTemplateType.SCORM, null, null, null, null, null, null, null, 1022);
                    intent = new Intent(this, ProgramNameActivity.class);
                }
            }
        } else {
            template = new ProgramTemplate(ProgramTemplateType.EMPTY, null, null, null, null, null, null, null, 1022);
            intent = new Intent(this, ProgramNameActivity.class);
        }
        // All three create paths use this one key, so the next screen receives a single
        // ProgramTemplate whichever type was picked.
        intent.putExtra("expand_template", template);
        // Uses the activity's animated start, as the template search branch does.
        startActivityWithAnimation(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent and left unattached, since setContentView below installs the
        // root itself.
        View inflate = getLayoutInflater().inflate(com.mivetor.app.R.layout.activity_select_template, null, false);
        // Every view of the layout must be present; the id of the first missing one is reported.
        int i = com.mivetor.app.R.id.closeBtn;
        // i is updated before each lookup, so when a lookup returns null it still holds the id
        // that the exception at the end reports.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = com.mivetor.app.R.id.createOwnDescription;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = com.mivetor.app.R.id.createProgramEmpty;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, i);
                if (cardView != null) {
                    i = com.mivetor.app.R.id.createProgramPptx;
                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, i);
                    if (cardView2 != null) {
                        i = com.mivetor.app.R.id.createProgramScorm;
                        CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, i);
                        if (cardView3 != null) {
                            i = com.mivetor.app.R.id.createProgramTemplate;
                            CardView cardView4 = (CardView) ViewBindings.findChildViewById(inflate, i);
                            if (cardView4 != null) {
                                i = com.mivetor.app.R.id.createTemplateDescription;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView2 != null) {
                                    i = com.mivetor.app.R.id.create_with_template_decor;
                                    // Decoration images, guidelines and the main layout are only
                                    // checked for presence; they are not kept in the binding.
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                        i = com.mivetor.app.R.id.createWithTemplateImage;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                            i = com.mivetor.app.R.id.createWithTemplateText;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView3 != null) {
                                                i = com.mivetor.app.R.id.create_your_own_decor;
                                                if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                    i = com.mivetor.app.R.id.createYourOwnImage;
                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                        i = com.mivetor.app.R.id.createYourOwnText;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (textView4 != null) {
                                                            i = com.mivetor.app.R.id.guidelineCreateOwn;
                                                            if (((Guideline) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                i = com.mivetor.app.R.id.guidelineCreateScorm;
                                                                if (((Guideline) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                    i = com.mivetor.app.R.id.guidelineCreateTemplate;
                                                                    if (((Guideline) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                        i = com.mivetor.app.R.id.import_pptx_decor;
                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                            i = com.mivetor.app.R.id.importPptxImage;
                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                i = com.mivetor.app.R.id.importPptxText;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                if (textView5 != null) {
                                                                                    i = com.mivetor.app.R.id.lockedPptx;
                                                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                                    if (imageView2 != null) {
                                                                                        i = com.mivetor.app.R.id.lockedScorm;
                                                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                                        if (imageView3 != null) {
                                                                                            i = com.mivetor.app.R.id.mainLayout;
                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                i = com.mivetor.app.R.id.scorm_decor;
                                                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                    i = com.mivetor.app.R.id.scormDescription;
                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                    if (textView6 != null) {
                                                                                                        i = com.mivetor.app.R.id.scormImage;
                                                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                            i = com.mivetor.app.R.id.scormText;
                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                            if (textView7 != null) {
                                                                                                                // The inflated root must be a CoordinatorLayout, or
                                                                                                                // this cast throws ClassCastException.
                                                                                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                                                                                                // The binding keeps the root, the close button, the
                                                                                                                // four cards, the text views and the two lock icons,
                                                                                                                // in the order its constructor takes them.
                                                                                                                this.binding = new ProgramSelectTemplateBinding(coordinatorLayout, imageView, textView, cardView, cardView2, cardView3, cardView4, textView2, textView3, textView4, textView5, imageView2, imageView3, textView6, textView7);
                                                                                                                // The content view is installed before the presenter
                                                                                                                // is built and attached.
                                                                                                                setContentView(coordinatorLayout);
                                                                                                                // The presenter is built by hand from the
                                                                                                                // application component and not through injection.
                                                                                                                // It requires the application context to be Mivetor.
                                                                                                                AppComponent component = ((Mivetor) getApplicationContext()).component;
                                                                                                                // The activity's own app repository is injected
                                                                                                                // first, from the same component.
                                                                                                                BaseActivityInjector.injectAppRepository(this, component.appRepository());
                                                                                                                CourseRepository courseRepository = component.courseRepositoryProvider.get();
                                                                                                                // The realm repository comes from a static accessor
                                                                                                                // on AppComponent, while the other dependencies come
                                                                                                                // from this component instance.
                                                                                                                RealmRepository realmRepository = AppComponent.realmRepository();
                                                                                                                UpsellModeInteractor upsellModeInteractor = component.upsellModeInteractor();
                                                                                                                AnalyticsTracker appDataRepository = component.analyticsTrackerProvider.get();
                                                                                                                PreferencesStore appRepository = component.appRepository();
                                                                                                                AppModule module = component.module;
                                                                                                                // The disposable bag and the work scheduler come
                                                                                                                // from the component's AppModule; both subscriptions
                                                                                                                // started below are added to the presenter's
                                                                                                                // disposables.
                                                                                                                CompositeDisposable disposableBag = ServiceProvider.provideDisposables(module);
                                                                                                                Scheduler workScheduler = module.scheduler();
                                                                                                                // A null scheduler from the module fails here with
                                                                                                                // NullPointerException, before the presenter is
                                                                                                                // constructed.
                                                                                                                Preconditions.checkNotNull(workScheduler);
                                                                                                                UpsellPresenter upsellPresenter = new UpsellPresenter(courseRepository, realmRepository, upsellModeInteractor, appDataRepository, appRepository, disposableBag, workScheduler);
                                                                                                                // The user store, resources, analytics and error
                                                                                                                // reporter are injected after construction and
                                                                                                                // before attachView, so they are present when the
                                                                                                                // streams start.
                                                                                                                BasePresenterInjector.injectUserStore(upsellPresenter, component.userStoreProvider.get());
                                                                                                                BasePresenterInjector.injectResources(upsellPresenter, component.resources());
                                                                                                                BasePresenterInjector.injectAnalytics(upsellPresenter, component.analyticsProvider.get());
                                                                                                                BasePresenterInjector.injectErrorReporter(upsellPresenter, component.errorReporterProvider.get());
                                                                                                                // From here on, onDestroy can destroy the presenter;
                                                                                                                // an exception earlier in onCreate leaves this field
                                                                                                                // null.
                                                                                                                this.presenter = upsellPresenter;
                                                                                                                ProgramSelectTemplateBinding programSelectTemplateBinding = this.binding;
                                                                                                                if (programSelectTemplateBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Five views share this activity as their listener,
                                                                                                                // and onClick separates them by id.
                                                                                                                programSelectTemplateBinding.createProgramEmpty.setOnClickListener(this);
                                                                                                                ProgramSelectTemplateBinding programSelectTemplateBinding2 = this.binding;
                                                                                                                if (programSelectTemplateBinding2 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                programSelectTemplateBinding2.createProgramScorm.setOnClickListener(this);
                                                                                                                ProgramSelectTemplateBinding programSelectTemplateBinding3 = this.binding;
                                                                                                                if (programSelectTemplateBinding3 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                programSelectTemplateBinding3.createProgramPptx.setOnClickListener(this);
                                                                                                                ProgramSelectTemplateBinding programSelectTemplateBinding4 = this.binding;
                                                                                                                if (programSelectTemplateBinding4 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                programSelectTemplateBinding4.createProgramTemplate.setOnClickListener(this);
                                                                                                                ProgramSelectTemplateBinding programSelectTemplateBinding5 = this.binding;
                                                                                                                if (programSelectTemplateBinding5 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                programSelectTemplateBinding5.closeBtn.setOnClickListener(this);
                                                                                                                UpsellPresenter upsellPresenter2 = this.presenter;
                                                                                                                if (upsellPresenter2 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Attaching before subscribing gives the presenter's
                                                                                                                // consumers a view to update when results arrive.
                                                                                                                upsellPresenter2.attachView(this);
                                                                                                                CompositeDisposable disposables = upsellPresenter2.disposables;
                                                                                                                CourseRepository repository = upsellPresenter2.apolloRepository;
                                                                                                                // Throws NullPointerException at this point if the
                                                                                                                // presenter has no repository.
                                                                                                                repository.getClass();
                                                                                                                String operationId = CourseTemplatesScormQuery.OPERATION_ID;
                                                                                                                new CourseTemplatesScormQuery.Builder();
                                                                                                                CourseTemplatesScormQuery query = new CourseTemplatesScormQuery();
                                                                                                                // The query runs through Apollo's RxJava 2 adapter
                                                                                                                // on the repository's API client, and its responses
                                                                                                                // go through ObservableUtils.mapResult with 12.
                                                                                                                Observable queryStream = ObservableUtils.mapResult(12, com.apollographql.apollo.rx2.Rx2Apollo.from(repository.apiClient.query(query)));
                                                                                                                Scheduler defaultScheduler = io.reactivex.schedulers.Schedulers.single();
                                                                                                                // Subscribes on a scheduler backed by the
                                                                                                                // repository's executor. Any error from the query is
                                                                                                                // replaced by a single Boolean.FALSE, so a failed
                                                                                                                // query still reaches loadingConsumer instead of
                                                                                                                // errorHandler.
                                                                                                                Observable guardedStream = queryStream.subscribeOn(io.reactivex.schedulers.Schedulers.from(repository.executor)).onErrorReturnItem(Boolean.FALSE);
                                                                                                                Scheduler presenterScheduler = upsellPresenter2.scheduler;
                                                                                                                RealmQueryScheduler realmQueryScheduler = RealmQueryScheduler.instance;
                                                                                                                // Results are delivered on the presenter's scheduler
                                                                                                                // rather than on the executor thread.
                                                                                                                Observable observedStream = ObservableUtils.observeOnScheduler(presenterScheduler, guardedStream);
                                                                                                                io.reactivex.functions.Consumer errorHandler = upsellPresenter2.errorHandler;
                                                                                                                // The subscription is kept in the presenter's
                                                                                                                // disposables, together with the upsell subscription
                                                                                                                // below.
                                                                                                                disposables.add(observedStream.subscribe(upsellPresenter2.loadingConsumer, errorHandler));
                                                                                                                CompositeDisposable disposables2 = upsellPresenter2.disposables;
                                                                                                                // Unlike the query above, the upsell fetch has no
                                                                                                                // error fallback, so its errors go to errorHandler
                                                                                                                // and enabledConsumer receives nothing.
                                                                                                                Observable upsellResult = upsellPresenter2.upsellModeInteractor.fetchUpsell().map(new RewardMapper(16));
                                                                                                                Scheduler resultScheduler = upsellPresenter2.scheduler;
                                                                                                                io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                                                                                                                // Each mapped upsell value goes to enabledConsumer
                                                                                                                // on the presenter's scheduler.
                                                                                                                disposables2.add(ObservableUtils.observeOnScheduler(resultScheduler, upsellResult).subscribe(upsellPresenter2.enabledConsumer, errorHandler));
                                                                                                                return;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. The message carries that id's
        // resource name, for example the lockedScorm entry if only that icon is missing from the
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UpsellPresenter upsellPresenter = this.presenter;
        if (upsellPresenter != null) {
            upsellPresenter.destroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }
}
