/*
 * Manages downloading a course's files through the Android DownloadManager, with each download key
 * also giving a course id. start subscribes once per key to five Realm and signature streams and
 * hands every combined emission to ContentSyncTask. enqueue adds DownloadManager requests to a
 * list the caller passes in. ProgramDownloadReceiver, registered on the first start, reads
 * downloadIds and pendingUris as downloads finish. cancel undoes a start: it updates the state,
 * removes the queued downloads, disposes the key's subscription and runs a cleanup chain.
 * downloadManager is only set by start, so cancel removes queued downloads only after some start
 * has run.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.mivetor.app.models.api.SignatureResponse;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.DownloadProgramState;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;

import app.dispatch.CallbackDispatcher;
import app.dispatch.ContentSyncTask;

import app.config.ActionStudyQuerySpec;
import app.config.ClientDataLoader;
import app.config.ContentRepository;
import app.config.DeferredTransformer;
import app.config.RealmModelMapper;
import app.config.RealmQueryFactory;
import app.config.RealmQueryHelper;
import app.config.RealmQueryScheduler;
import app.config.SubscriptionQuery;
import app.config.RealmRepository;
import app.config.ProgramStateUpdater;

import io.realm.RealmResults;
import io.realm.Sort;

import app.tasks.SwitchCallable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Flowable;

import app.util.CollectionUtils;
import app.util.FileUtils;
import app.util.StringUtils;

import app.signature.SignatureCache;
import app.members.companymembers.MultiActionFunction;

@Singleton
public final class CourseCacheStore {
  public static final int MIN_PROGRESS = 0;

  public final RealmRepository repository;
  public final RealmModelMapper localStore;
  public final ContentRepository dataSource;
  public final SignatureCache signatureService;
  public final PreferencesStore preferences;
  public final AnalyticsTracker tracker;
  /**
   * DownloadManager ids still in flight for each key; start puts a fresh empty set,
   * ProgramDownloadReceiver removes ids as they finish, and an emptied set marks the program as
   * downloaded.
   */
  public final HashMap<String, Set<Long>> downloadIds = new HashMap<>();
  /**
   * One live subscription per key: while an entry exists, start does nothing for that key, and
   * cancel disposes the entry and removes it.
   */
  public final HashMap<String, io.reactivex.disposables.Disposable> subscriptions = new HashMap<>();
  public final io.reactivex.Scheduler scheduler = RealmQueryScheduler.createScheduler();
  /**
   * URLs whose download ended with STATUS_FAILED, added by ProgramDownloadReceiver; enqueue skips
   * any URL in this set, so it never queues a failed URL again.
   */
  public final HashSet<String> pendingUris = new HashSet<>();
  public DownloadManager downloadManager;
  /**
   * Created and registered only on the first start, so later starts reuse the same receiver.
   */
  public ProgramDownloadReceiver receiver;

  @Inject
  public CourseCacheStore(
      RealmRepository repository, RealmModelMapper localStore,
      ContentRepository gbtRepository, SignatureCache signatureCache,
      PreferencesStore preferences, AnalyticsTracker tracker
  ) {
    this.repository = repository;
    this.localStore = localStore;
    dataSource = gbtRepository;
    signatureService = signatureCache;
    this.preferences = preferences;
    this.tracker = tracker;
  }

  /**
   * Removes the internal copy of url's file if it exists; the result of delete is ignored.
   */
  public static void deleteDownload(Context context, String url) {
    File internalFile = FileUtils.getInternalFile(context, url);
    if (internalFile.exists()) {
      internalFile.delete();
    }
  }

  /**
   * Builds a key with the "download-action" prefix from key and id through StringUtils.buildKey.
   */
  public static String actionKey(String key, String id) {
    return StringUtils.buildKey("download-action", key, id);
  }

  /**
   * Adds a request to reqs only when learnUrl is non-empty HTTPS, is not in pendingUris, has no
   * internal copy, and a new placeholder file could be created; the caller must submit reqs
   * itself.
   */
  public void enqueue(
      Context context, ArrayList<DownloadManager.Request> reqs,
      String learnUrl, String url, String key
  ) {
    if (!TextUtils.isEmpty(learnUrl) && URLUtil.isHttpsUrl(learnUrl)
        && !pendingUris.contains(learnUrl)) {
      // url is used as the file name for the placeholder in Downloads, for the internal copy, and
      // for the request's destination.
      File downloadsFile = FileUtils.getDownloadsFile(context, url);
      File internalFile = FileUtils.getInternalFile(context, url);

      try {
        // Only queue files that are not stored internally yet
        if (!internalFile.exists() && downloadsFile.createNewFile()) {
          DownloadManager.Request req = new DownloadManager.Request(Uri.parse(learnUrl));
          // Downloads run on Wi-Fi only and stay hidden from the downloads UI and notifications.
          req.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
          req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, url);
          req.setVisibleInDownloadsUi(false);
          req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
          reqs.add(req);
          // Writes a state update for key without keeping the subscription.
          RealmQueryHelper.fromRealmOnIo(new ProgramStateUpdater(localStore, key, false, true)).subscribe();
        }
      } catch (IOException e) {
        // If the placeholder cannot be created, no request is added and only the stack trace is
        // printed.
        e.printStackTrace();
      }
    }
  }

  public void cancel(Context context, String key) {
    RealmQueryHelper.fromRealmOnIo(new ProgramStateUpdater(localStore, key, false, false)).subscribe();

    // If the set is null or empty, or start never set downloadManager, the key's entry stays in
    // downloadIds.
    Set<Long> set = downloadIds.get(key);
    if (!CollectionUtils.isNullOrEmpty(set) && downloadManager != null) {
      for (long downloadId : set) {
        downloadManager.remove(downloadId);
      }
      // Dropping the entry means ProgramDownloadReceiver no longer finds these ids and will not
      // mark the program as downloaded.
      downloadIds.remove(key);
    }

    io.reactivex.disposables.Disposable subscription = subscriptions.get(key);
    if (subscription != null) {
      subscription.dispose();
      subscriptions.remove(key);
    }

    String courseId = StringUtils.getCourseId(key);
    // zip emits once, after all four sources have emitted; the middle ClientDataLoader is given
    // the full key and the other two the course id.
    io.reactivex.Observable cleanup = io.reactivex.Observable.zip(
        io.reactivex.Observable.fromCallable(new ClientDataLoader(dataSource, courseId, 3)),
        dataSource.fetchChapterList(courseId),
        io.reactivex.Observable.fromCallable(new ClientDataLoader(dataSource, key, 1)),
        io.reactivex.Observable.fromCallable(new ClientDataLoader(dataSource, courseId, 2)),
        new CallbackDispatcher(this, 7, context)
    );
    cleanup.compose(new DeferredTransformer(scheduler))
        .subscribe(new MultiActionFunction(18), new MultiActionFunction(19));
  }

  public void start(Context context, String key) {
    if (subscriptions.get(key) == null) {
      // Replaces any ids left from an earlier run for this key.
      downloadIds.put(key, new HashSet<>());
      downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
      if (receiver == null) {
        receiver = new ProgramDownloadReceiver(this);
        context.registerReceiver(
            receiver,
            new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        );
      }

      String courseId = StringUtils.getCourseId(key);
      // With LATEST, only the newest signature is kept when downstream falls behind.
      io.reactivex.Flowable<SignatureResponse> signatures = signatureService.getSignature(key)
          .toFlowable(io.reactivex.BackpressureStrategy.LATEST);
      io.reactivex.Flowable signatureStream = signatures.observeOn(scheduler);
      io.reactivex.Flowable progressStream = RealmQueryHelper.observe(
          new ActionStudyQuerySpec(repository, courseId, null, 0), repository.progressCache,
          StringUtils.buildKey(new String[] {courseId, null}), null, null, scheduler);
      io.reactivex.Flowable<RealmResults<Chapter>> chapterStream = repository.observeChapters(
          courseId, Sort.ASCENDING, scheduler);
      io.reactivex.Flowable<RealmResults<UserStudy>> studyStream = repository.observeUserStudy(
          key, null, scheduler);
      io.reactivex.Flowable goodiebagStream = RealmQueryHelper.observe(
          new SubscriptionQuery(dataSource, courseId, 2), repository.goodieBagCache,
          "", null, null, scheduler);

      // Re-check the downloads whenever any of the sources emits
      ContentSyncTask syncTask = new ContentSyncTask(this, courseId, context, key, 2);
      // ContentSyncTask takes its five arguments in the order of the sources array below;
      // combineLatest emits only after every source has emitted at least once, and then again on
      // each emission from any of them.
      io.reactivex.functions.Function<Object[], Object> combiner = io.reactivex.internal.functions.Functions.toFunction((io.reactivex.functions.Function5) syncTask);
      org.reactivestreams.Publisher[] sources = {
          signatureStream, progressStream, chapterStream, studyStream, goodiebagStream
      };
      io.reactivex.Flowable combined = io.reactivex.Flowable.combineLatest(sources, combiner, io.reactivex.Flowable.bufferSize());

      // The disposable stored here is what cancel disposes and what makes a repeated start a
      // no-op.
      subscriptions.put(key, io.reactivex.Flowable.fromPublisher(io.reactivex.Flowable.defer(new SwitchCallable(combined, 7, scheduler)))
          .subscribe(new CallbackDispatcher(this, 3, key), new MultiActionFunction(17)));
    }
  }

  /**
   * The scheduler parameter hides the field, so the query runs on the caller's scheduler.
   */
  public io.reactivex.Flowable<RealmResults<DownloadProgramState>> observeState(io.reactivex.Scheduler scheduler) {
    return RealmQueryHelper.observe(
        new RealmQueryFactory(repository, 11), repository.downloadStateCache,
        "", null, null, scheduler);
  }
}
