/*
 * Singleton injection holder that keeps the injected CourseRepository as apolloRepository for
 * other classes to use.
 */
package app.chapter;

import app.adapters.CourseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ApolloRepositoryProvider
{

    public final CourseRepository apolloRepository;

    @Inject
    public ApolloRepositoryProvider( CourseRepository apolloRepository )
    {
        this.apolloRepository = apolloRepository;
    }
}
