/*
 * An RxJava Function that SyncManager streams use in several roles, picked by caseId. Cases 0 and
 * 2 read a SyncManager.SyncResult and collect the id of each chapter in it. They then ask the
 * owner's CourseRepository to update the course subscription when the result has no timestamp, or
 * to update chapter progress from that timestamp and those ids when it has one. Case 1 and any
 * other caseId ignore the input and return what the owner's sourceProvider loads for contentId
 * joined with role.
 */
package app.apollo.retry;

import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.ChapterQueryTimestamp;

import app.adapters.CourseRepository;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;

public final class ChapterQueryFunction implements Function {

	public ChapterQueryFunction(final SyncManager owner, final String contentId, final String role, final int caseId) {
		this.caseId = caseId;
		this.owner = owner;
		this.contentId = contentId;
		this.role = role;
	}

	public final int caseId;
	public final SyncManager owner;
	public final String contentId;
	public final String role;

	@Override
	public final Object apply(final Object syncResultObject) {
		final Object result;
		switch (caseId) {
			case 0:
				final SyncManager.SyncResult value = (SyncManager.SyncResult) syncResultObject;
				final ChapterQueryTimestamp timestamp = value.timestamp.value;
				final boolean organizationData = value.organizationData;
				final ArrayList chapterIds = new ArrayList<>();
				for (final Chapter chapter : value.chapters) {
					chapterIds.add(chapter.realmGet$chapterId());
				}
				final CourseRepository courseRepository = owner.courseRepository;
				// A null value inside the timestamp holder selects the subscription update, and
				// the chapter ids collected above then go unused.
				if (timestamp == null) {
					result = courseRepository.updateCourseSubscription(contentId, role, organizationData);
				} else {
					result = courseRepository.updateChapterProgress(timestamp.realmGet$timestamp(),
							chapterIds,
							contentId,
							role,
							organizationData);
				}
				break;
			case 1:
				result = owner.sourceProvider.load(StringUtils.join(contentId, role));
				break;
			case 2:
				final SyncManager.SyncResult value1 = (SyncManager.SyncResult) syncResultObject;
				final ChapterQueryTimestamp timestamp1 = value1.timestamp.value;
				final boolean organizationData1 = value1.organizationData;
				final ArrayList chapterIds1 = new ArrayList<>();
				for (final Chapter chapter : value1.chapters) {
					chapterIds1.add(chapter.realmGet$chapterId());
				}
				final CourseRepository courseRepository2 = owner.courseRepository;
				if (timestamp1 == null) {
					result = courseRepository2.updateCourseSubscription(contentId, role, organizationData1);
				} else {
					result = courseRepository2.updateChapterProgress(timestamp1.realmGet$timestamp(),
							chapterIds1,
							contentId,
							role,
							organizationData1);
				}
				break;
			default:
				// This is the same load as case 1. UserSessionHandler's flatMap with caseId 3
				// lands here, so the incoming item is discarded.
				result = owner.sourceProvider.load(StringUtils.join(contentId, role));
		}
		return result;
	}
}
