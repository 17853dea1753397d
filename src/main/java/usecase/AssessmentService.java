package usecase;

import app.adapters.CourseRepository;

/**
 * Where the session screen sends its assessment mutations: the GraphQL client and its executor.
 */
public final class AssessmentService {
    public final CourseRepository apiClient;

    public AssessmentService(CourseRepository apiClient) {
        this.apiClient = apiClient;
    }
}
