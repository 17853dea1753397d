package app.chapter;

import app.dispatch.RecordMapper;
import app.reactive.Zipper;
import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

/**
 * Builds a fresh chapter stream on each call; type picks which one.
 */
public final class TaskCallable
    implements Callable
{

    // Selects which stream call() builds
    public final int type;

    public final ChapterRepository repository;

    public final Scheduler source;

    public TaskCallable( ChapterRepository repository , Scheduler source , int type )
    {
        this.type = type;
        this.repository = repository;
        this.source = source;
    }

    @Override
    public final Object call()
    {
        Object result;

        switch ( this.type )
        {
            // Pairs organizations with chapters and combines each pair in EditPresenter.
            case 0:
                result = Zipper.zip( this.repository.remoteSource.observeOrganizations( this.source ) , this.repository.remoteSource.observeChapters( this.source ) , new ChapterPipeline( this.repository , 0 ) );
                break;
            case 1:
                result = this.repository.remoteSource.observeChapters( this.source ).switchMap( new ChapterQuery( this.repository , this.source , 1 ) );
                break;
            // Every type other than 0 and 1 takes this organizations-first path.
            // The session list is built with or without a selected chapter (the editor opens on its
            // list with none selected); CallbackDispatcher 6 marks the selected one.
            default:
                result = this.repository.remoteSource.observeOrganizations( this.source ).switchMap( new ChapterQuery( this.repository , this.source , 0 ) );
                break;
        }

        return result;
    }
}
