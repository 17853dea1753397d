/*
 * Mapping functions for a presentation upload, bound to one course id and chosen by type. Type 0
 * passes the incoming string and the course id to uploadCourseFile. Any other type takes the
 * incoming string as the presentation URL and sends an import mutation for the course through the
 * Apollo client, subscribed on the repository's executor.
 */
package com.mivetor.app.view.ellazo.curators.program;

import com.apollographql.apollo.api.internal.Utils;

import app.dispatch.ObservableUtils;
import app.graphql.ImportPptCourseMutation;
import app.adapters.CourseRepository;
import util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.schedulers.Schedulers;

public final class ProgramPptUploadMapper implements Function {
    public final int type;
    public final String courseId;
    public final ProgramUploadPresenter presenter;

    public ProgramPptUploadMapper(ProgramUploadPresenter programUploadPresenter, String str, int type) {
        this.type = type;
        this.presenter = programUploadPresenter;
        this.courseId = str;
    }

    @Override
    public final Object apply(Object obj) {
        int type = this.type;
        String str = this.courseId;
        ProgramUploadPresenter programUploadPresenter = this.presenter;
        switch (type) {
            case 0:
                return programUploadPresenter.uploadService.uploadCourseFile((String) obj, str);
            default:
                String pptUrl = (String) obj;
                CourseRepository courseRepository = programUploadPresenter.uploadService;
                courseRepository.getClass();
                String queryDocument = ImportPptCourseMutation.QUERY_DOCUMENT;
                ImportPptCourseMutation.Builder builder = new ImportPptCourseMutation.Builder();
                builder.pptUrl = pptUrl;
                // A null course id becomes an empty string, so the courseId check below cannot
                // fail; only a null URL makes these checks throw.
                builder.courseId = StringUtils.orEmpty(str);
                Utils.checkNotNull(builder.pptUrl, "pptUrl == null");
                Utils.checkNotNull(builder.courseId, "courseId == null");
                ImportPptCourseMutation mutation = new ImportPptCourseMutation(builder.pptUrl, builder.courseId);
                // Rx2Apollo wraps the mutation call as an Observable, which is then passed through
                // mapResponse.
                Observable observable = ObservableUtils.mapResponse(26, com.apollographql.apollo.rx2.Rx2Apollo.from(courseRepository.apiClient.mutate(mutation)));
                Scheduler single = Schedulers.single();
                // subscribeOn with the repository's executor runs the mutation on that executor
                // rather than on the caller's thread.
                return observable.subscribeOn(Schedulers.from(courseRepository.executor));
        }
    }
}
