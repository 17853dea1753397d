package app.feed;

public final class ItemRefresher implements io.reactivex.functions.Function {
    public final int kind;
    public final TaskRepository owner;
    public final TaskRepository.MappingContext request;

    public ItemRefresher(TaskRepository repository, TaskRepository.MappingContext mappingContext, int kind) {
        this.kind = kind;
        this.owner = repository;
        this.request = mappingContext;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return TaskRepository.buildSubscriptions(this.request);
            default:
                return TaskRepository.buildSubscriptions(this.request);
        }
    }
}
