/*
 * Stand-in backend (not the real service): answers the app's GraphQL operations from the in-memory
 * Store. graphql-java parses each document; the fields are resolved here by what their names say
 * (create/update/delete/duplicate/get/listen), references such as "course" are followed through
 * "courseId", and the selection set shapes each answer. Nothing is canned: every answer is read from
 * the store, and what a mutation writes, a later query returns.
 */
package backend;

import graphql.language.Argument;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.Definition;
import graphql.language.Document;
import graphql.language.EnumValue;
import graphql.language.Field;
import graphql.language.FloatValue;
import graphql.language.FragmentDefinition;
import graphql.language.FragmentSpread;
import graphql.language.InlineFragment;
import graphql.language.IntValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.Selection;
import graphql.language.SelectionSet;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.VariableDefinition;
import graphql.language.VariableReference;
import graphql.parser.Parser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GraphQlExecutor {

    private final Store store;

    public GraphQlExecutor(Store store) {
        this.store = store;
    }

    /** Runs one operation for the asking user (me); the result is the GraphQL response {"data": ...} or {"errors": [...]}. */
    public Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, Object me) {
        Map<String, Object> response = new LinkedHashMap<>();
        try {
            Document document = Parser.parse(query);
            Map<String, FragmentDefinition> fragments = new LinkedHashMap<>();
            OperationDefinition operation = null;
            for (Definition<?> definition : document.getDefinitions()) {
                if (definition instanceof FragmentDefinition) {
                    fragments.put(((FragmentDefinition) definition).getName(), (FragmentDefinition) definition);
                } else if (definition instanceof OperationDefinition) {
                    OperationDefinition op = (OperationDefinition) definition;
                    if (operation == null || (operationName != null && operationName.equals(op.getName()))) {
                        operation = op;
                    }
                }
            }
            if (operation == null) {
                throw new IllegalArgumentException("no operation in the document");
            }
            Map<String, Object> vars = new LinkedHashMap<>();
            for (VariableDefinition definition : operation.getVariableDefinitions()) {
                if (definition.getDefaultValue() != null) {
                    vars.put(definition.getName(), value(definition.getDefaultValue(), vars));
                }
            }
            if (variables != null) {
                vars.putAll(variables);
            }
            Execution execution = new Execution(fragments);
            execution.me = me;
            Map<String, Object> data = new LinkedHashMap<>();
            for (Selection<?> selection : operation.getSelectionSet().getSelections()) {
                Field field = (Field) selection;
                Map<String, Object> args = new LinkedHashMap<>();
                for (Argument argument : field.getArguments()) {
                    args.put(argument.getName(), value(argument.getValue(), vars));
                }
                Object result = resolveRoot(operation.getOperation(), field, args, execution);
                data.put(field.getResultKey(), execution.project(result, field.getSelectionSet(), typeOf(field, execution)));
            }
            response.put("data", data);
        } catch (RuntimeException e) {
            List<Object> errors = new ArrayList<>();
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("message", String.valueOf(e.getMessage()));
            errors.add(error);
            response.put("errors", errors);
        }
        return response;
    }

    private Object resolveRoot(OperationDefinition.Operation kind, Field field, Map<String, Object> args, Execution execution) {
        String name = field.getName();
        String type = typeOf(field, execution);
        if (name.equals("listenChatChannelChanges")) {
            return chatChannelChange(args);
        }
        if (name.equals("listenChaptersForCourseChanges")) {
            return chapterChange(args);
        }
        if (name.equals("listenStudyForSubscriptionChanges")) {
            return studyChange(args);
        }
        if (name.equals("getScormLaunchLink")) {
            return scormLaunchLink(args);
        }
        if (name.equals("listenHomescreenDataChanges")) {
            return homescreen(args);
        }
        if (name.equals("getUser")) {
            return user(args);
        }
        if (name.equals("listenUserEmailConfirmation")) {
            return emailConfirmation(args);
        }
        if (name.equals("listenUserChanges") && type.equals("UserUpdated")) {
            return userChanges(args);
        }
        if (name.equals("getExplorescreenData2")) {
            return explorescreen(args);
        }
        if (name.equals("getUserSubscriptions2")) {
            return userSubscriptions(args);
        }
        if (name.equals("getCompanyUsersBasic")) {
            return companyUsers(args);
        }
        if (name.equals("getUserSubscription")) {
            return userSubscription(args);
        }
        if (name.equals("getUserSubscriptionChanges")) {
            return userSubscriptionChanges(args);
        }
        if (name.equals("listenUserSubscriptionsChanges")) {
            return userSubscriptionChanges(args); // the listener names no known ids: its subscriptions come as addedSubs
        }
        if (name.equals("getTopCompanyUsersBasic")) {
            return topCompanyUsers(args);
        }
        if (name.equals("getPostLikes")) {
            return postLikes(args);
        }
        if (name.equals("getPostsForSubscription2")) {
            return postsForSubscription(args, execution.me);
        }
        if (name.equals("listenPostsForSubscriptionChanges")) {
            return postChange(args, execution.me);
        }
        if (name.equals("getChatChannelChanges")) {
            return chatChannelChanges(args);
        }
        if (name.equals("getChaptersForCourse2")) {
            return chaptersForCourse(args);
        }
        if (name.equals("getChaptersForCourseChanges")) {
            return chaptersForCourseChanges(args);
        }
        if (name.equals("getOrganizationsOrCmpsAllowedToPublishTo")) {
            return publishTargets(args);
        }
        if (name.equals("updateCourseAvailability")) {
            return courseAvailability(args);
        }
        if (name.equals("getOrganizations")) {
            return organizations(args);
        }
        if (name.equals("getExploreCourses")) {
            return exploreCourses(args);
        }
        if (name.equals("getCompaniesAllowedToDistributeCourseTo")) {
            return distributeTargets(args);
        }
        if (name.equals("joinCompanyInfo")) {
            return joinCompanyInfo(args);
        }
        if (name.equals("createCourse")) {
            return createCourse(args);
        }
        if (name.equals("duplicateCourse2")) {
            return duplicateCourse(args);
        }
        if (name.equals("getCourseTemplates2")) {
            return courseTemplates();
        }
        if (name.equals("toggleCourseEditor")) {
            return courseEditor(args);
        }
        if (name.equals("getCourseEditors")) {
            return courseEditors(args);
        }
        if (name.equals("addCourseGoodiebagFile")) {
            return goodiebagFile(args);
        }
        if (name.equals("getCourseGoodiebag")) {
            return courseGoodiebag(args);
        }
        if (name.equals("getPostsCountsForSubscription")) {
            return postsCounts(args);
        }
        if (name.equals("startChapterAssessments") || name.equals("endChapterAssessments")) {
            return chapterAssessments(args, name.startsWith("start"));
        }
        if (name.equals("startExploreCourse")) {
            return startExploreCourse(args);
        }
        if (name.equals("submitCourseForReview")) {
            return submitForReview(args);
        }
        if (name.equals("toggleUserFavoritedSubscription")) {
            // The user's favourites (companyId-courseId, as the app keys them) gain or lose the program; the toggle
            // is told as an Event too.
            Map<String, Object> user = store.get("User", args.get("userId"));
            List<Object> favourites = new ArrayList<>((List<?>) user.getOrDefault("favoritedSubscriptions", new ArrayList<>()));
            favourites.remove(args.get("companyId") + "-" + args.get("courseId"));
            if (Boolean.TRUE.equals(args.get("toggled"))) {
                favourites.add(args.get("companyId") + "-" + args.get("courseId"));
            }
            user.put("favoritedSubscriptions", favourites);
            return recordEvent(name, args, field);
        }
        if (name.equals("toggleOrgsCourseDistribution")) {
            // The program's groups gain those sent as addTo and lose those sent as removeFrom (kept on the course); the
            // change is told as an Event too.
            recordEvent(name, args, field);
            return courseDistribution(args);
        }
        if (name.equals("getCompanyIdsCourseAlreadyDistributedTo")) {
            return distributedTo(args.get("courseId"), args.get("organizationId"));
        }
        if (name.equals("createCompany")) {
            return createCompany(args);
        }
        if (name.startsWith("create")) {
            Map<String, Object> entity = new LinkedHashMap<>();
            for (Map.Entry<String, Object> arg : args.entrySet()) {
                if (arg.getValue() instanceof Map) {
                    entity.putAll(castMap(arg.getValue()));
                } else {
                    entity.put(arg.getKey(), arg.getValue());
                }
            }
            fillReadBack(type, entity);
            store.put(type, entity);
            if (type.equals("Chapter")) {
                chapterEvent("ChapterCreated", entity);
            }
            return entity;
        }
        if (name.startsWith("update") || name.startsWith("upsert")) {
            Map<String, Object> entity = store.get(type, ownId(type, args));
            if (entity == null) {
                if (name.startsWith("update") && !args.containsKey(lower(type) + "Id") && ownId(type, args) == null) {
                    return recordEvent(name, args, field);
                }
                entity = new LinkedHashMap<>();
                entity.put("id", ownId(type, args));
                for (Map.Entry<String, Object> arg : args.entrySet()) {
                    if (!(arg.getValue() instanceof Map)) {
                        entity.put(arg.getKey(), arg.getValue());
                    }
                }
                store.put(type, entity);
            }
            for (Object value : args.values()) {
                if (value instanceof Map) {
                    for (Map.Entry<String, Object> input : castMap(value).entrySet()) {
                        // A null sent for a field the entity holds means "unchanged" (the app's forms send unchanged fields so).
                        if (input.getValue() == null && entity.get(input.getKey()) != null) continue;
                        // A null sent for a stored flag or number (fields the app reads as non-null) leaves it as it is.
                        if (input.getValue() != null || !(entity.get(input.getKey()) instanceof Boolean || entity.get(input.getKey()) instanceof Number)) {
                            entity.put(input.getKey(), input.getValue());
                        }
                    }
                }
            }
            fillReadBack(type, entity);
            if (type.equals("Chapter")) {
                chapterMoved(entity);
            }
            return field.getSelectionSet() == null ? Boolean.TRUE : entity;
        }
        if (name.startsWith("delete")) {
            Map<String, Object> deleted = store.get(type, ownId(type, args));
            if (deleted != null && type.equals("Chapter")) {
                chapterEvent("ChapterRemoved", deleted);
                // The app reads the removed session back (deleteChapter { id }).
                store.remove(type, ownId(type, args));
                return field.getSelectionSet() == null ? Boolean.TRUE : deleted;
            }
            return store.remove(type, ownId(type, args));
        }
        if (name.startsWith("duplicate")) {
            Map<String, Object> from = store.get(type, args.get("from" + type + "Id"));
            if (from == null) {
                throw new IllegalArgumentException(type + " not found");
            }
            Map<String, Object> copy = new LinkedHashMap<>(from);
            copy.remove("id");
            for (Map.Entry<String, Object> arg : args.entrySet()) {
                if (arg.getValue() instanceof Map) {
                    copy.putAll(castMap(arg.getValue()));
                } else if (arg.getKey().startsWith("to") && arg.getKey().length() > 2) {
                    copy.put(lower(arg.getKey().substring(2)), arg.getValue());
                }
            }
            return store.put(type, copy);
        }
        if (name.startsWith("get") || name.startsWith("listen") || kind == OperationDefinition.Operation.QUERY) {
            if (!store.hasType(type) && field.getSelectionSet() == null) {
                return null;
            }
            Map<String, Object> where = new LinkedHashMap<>();
            Object own = args.get(lower(type) + "Id");
            if (own != null) {
                where.put("id", own);
            }
            List<Map<String, Object>> all = store.find(type, where);
            List<Map<String, Object>> matches = new ArrayList<>();
            for (Map<String, Object> entity : all) {
                boolean match = true;
                for (Map.Entry<String, Object> arg : args.entrySet()) {
                    if (entity.containsKey(arg.getKey()) && arg.getValue() != null && !(arg.getValue() instanceof Map)
                            && !String.valueOf(arg.getValue()).equals(String.valueOf(entity.get(arg.getKey())))) {
                        match = false;
                    }
                }
                if (match) {
                    matches.add(entity);
                }
            }
            if (isPlural(name)) {
                return matches;
            }
            return matches.isEmpty() ? null : matches.get(0);
        }
        return recordEvent(name, args, field);
    }

    /** The server's own address (set by BackendServer), for the links it hands out. */
    public String baseUrl = "";

    /** The latest change of a chat channel (urn): the last "ChatMessageAdded" or "ChatChannelMemberAdded" event stored for it; null before any. */
    private Map<String, Object> chatChannelChange(Map<String, Object> args) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("urn", args.get("urn"));
        List<Map<String, Object>> events = store.find("ChatMessageAdded", where);
        events.addAll(store.find("ChatChannelMemberAdded", where));
        events.sort(java.util.Comparator.comparingLong(e -> Long.parseLong(String.valueOf(e.get("id")))));
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }

    /**
     * A session placed at its order (its 1-based position): the program's other sessions keep their sequence
     * around it and are numbered 1, 2, ... again; each session is announced as updated.
     */
    private void chapterMoved(Map<String, Object> moved) {
        List<Map<String, Object>> chapters = store.find("Chapter", where("courseId", moved.get("courseId")));
        chapters.remove(moved);
        chapters.sort(java.util.Comparator.comparingDouble(c -> ((Number) c.get("order")).doubleValue()));
        chapters.add(Math.max(0, Math.min(chapters.size(), ((Number) moved.get("order")).intValue() - 1)), moved);
        for (int i = 0; i < chapters.size(); i++) {
            chapters.get(i).put("order", i + 1);
            chapterEvent("ChapterUpdated", chapters.get(i));
        }
    }

    /** Stores a change of a program's session (ChapterCreated, ChapterUpdated, ChapterRemoved) for its listeners. */
    private void chapterEvent(String typename, Map<String, Object> chapter) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("kind", typename);
        event.put("courseId", chapter.get("courseId"));
        event.put("chapterId", chapter.get("id"));
        store.put("ChapterChange", event);
    }

    /** How many of a program's session changes (by course id) its listeners have been told. */
    private final Map<String, Integer> chapterChangesRead = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * The next change of a program's sessions (listenChaptersForCourseChanges), each told once, in order: a
     * created or updated session with its steps as getChaptersForCourse2 gives it, or a removed one; null when
     * all were told.
     */
    private synchronized Map<String, Object> chapterChange(Map<String, Object> args) {
        List<Map<String, Object>> events = store.find("ChapterChange", where("courseId", args.get("courseId")));
        events.sort(java.util.Comparator.comparingLong(e -> Long.parseLong(String.valueOf(e.get("id")))));
        int next = chapterChangesRead.getOrDefault(String.valueOf(args.get("courseId")), 0);
        if (next >= events.size()) {
            return null;
        }
        chapterChangesRead.put(String.valueOf(args.get("courseId")), next + 1);
        Map<String, Object> event = new LinkedHashMap<>(events.get(next));
        event.put("__typename", event.remove("kind"));
        event.put("id", event.remove("chapterId"));
        if (!"ChapterRemoved".equals(event.get("__typename"))) {
            Map<String, Object> chapter = store.get("Chapter", event.get("id"));
            if (chapter == null) {
                return null;
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> listed = (List<Map<String, Object>>) chaptersForCourse(where("courseId", chapter.get("courseId"))).get("chapters");
            for (Map<String, Object> session : listed) {
                if (session.get("id").equals(chapter.get("id"))) {
                    event.put("chapter", session);
                }
            }
        }
        return event;
    }

    /**
     * The latest change of a user's studies in a program of a company: the last "StudyAnswerUpdated" or
     * "StudyReviewUpdated" (a reviewer's feedbacks on a study) event stored for them.
     */
    private Map<String, Object> studyChange(Map<String, Object> args) {
        Map<String, Object> where = new LinkedHashMap<>();
        for (String key : new String[] {"userId", "companyId", "courseId"}) {
            where.put(key, args.get(key));
        }
        List<Map<String, Object>> events = store.find("StudyAnswerUpdated", where);
        events.addAll(store.find("StudyReviewUpdated", where));
        events.sort(java.util.Comparator.comparingLong(e -> Long.parseLong(String.valueOf(e.get("id")))));
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }

    /**
     * A SCORM launch of a program of a company: recorded as a "ScormLaunch" (companyId, courseId, redirectUrl),
     * answered with its address on this server, which carries the address the player returns to.
     */
    private String scormLaunchLink(Map<String, Object> args) {
        Map<String, Object> course = store.get("Course", args.get("courseId"));
        if (course == null || store.get("Company", args.get("companyId")) == null) {
            throw new IllegalArgumentException("no such program");
        }
        Map<String, Object> launch = new LinkedHashMap<>(args);
        launch.put("launchedAt", System.currentTimeMillis());
        store.put("ScormLaunch", launch);
        return baseUrl + "/scorm/launch/" + launch.get("id") + "?redirectUrl="
                + java.net.URLEncoder.encode(String.valueOf(args.get("redirectUrl")), java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * What a join link shows before joining: the company whose accessCodes hold the link's accessCode and the
     * course the link names (both followed by id).
     */
    private Map<String, Object> joinCompanyInfo(Map<String, Object> args) {
        for (Map<String, Object> company : store.find("Company", new LinkedHashMap<>())) {
            Object codes = company.get("accessCodes");
            if (codes instanceof List && ((List<?>) codes).contains(args.get("accessCode"))) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("companyId", company.get("id"));
                info.put("courseId", args.get("courseId"));
                return info;
            }
        }
        throw new IllegalArgumentException("invalid access code");
    }

    /**
     * The home screen of a workspace (organizationId): the user's program subscriptions there, archived ones
     * left out, as the "recent" course category. Company categories are left empty (the app maps none of them yet).
     */
    private Map<String, Object> homescreen(Map<String, Object> args) {
        Map<String, Object> recent = new LinkedHashMap<>();
        recent.put("__typename", "HomescreenCourseCategory");
        recent.put("id", "recent");
        recent.put("order", 0);
        recent.put("title", "Recent");
        List<Object> subscriptions = new ArrayList<>();
        for (Map<String, Object> category : programCategories(args)) {
            for (Object subscription : (List<?>) category.get("subscriptions")) {
                // An archived program has left the home screen (the app lists it on its archive screen).
                if (!Boolean.TRUE.equals(((Map<?, ?>) subscription).get("isArchived"))) {
                    subscriptions.add(subscription);
                }
            }
        }
        recent.put("subscriptions", subscriptions);
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("__typename", "Homescreen");
        home.put("courseCategories", java.util.Collections.singletonList(recent));
        home.put("companyCategories", new ArrayList<>());
        home.put("queryStateId", store.newId());
        return home;
    }

    /**
     * Explore search: the user's program subscriptions and the catalogue's offers whose course title holds searchText, in the given
     * categories (the explore categories are per company, see programCategories) when any are given.
     */
    private Map<String, Object> exploreCourses(Map<String, Object> args) {
        String text = args.get("searchText") == null ? "" : String.valueOf(args.get("searchText")).toLowerCase(java.util.Locale.ROOT);
        List<?> categories = args.get("categories") instanceof List ? (List<?>) args.get("categories") : new ArrayList<>();
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> category : programCategories(args)) {
            if (categories.isEmpty() || categories.contains(category.get("id"))) {
                for (Object subscription : (List<?>) category.get("subscriptions")) {
                    Map<String, Object> course = store.get("Course", castMap(subscription).get("courseId"));
                    if (course != null && String.valueOf(course.get("title")).toLowerCase(java.util.Locale.ROOT).contains(text)) {
                        found.add(subscription);
                    }
                }
            }
        }
        // The catalogue programs the user may start (as in exploreCategories), by the same rules.
        for (Map<String, Object> offer : catalogue(args)) {
            Map<String, Object> course = store.get("Course", offer.get("courseId"));
            if ((categories.isEmpty() || categories.contains(offer.get("companyId")))
                    && String.valueOf(course.get("title")).toLowerCase(java.util.Locale.ROOT).contains(text)) {
                found.add(offer);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("subscriptionsCount", found.size());
        result.put("subscriptions", found);
        return result;
    }

    /** The "CatalogueProgram" rows in the user's organizations that the user has no subscription to yet, as subscriptions. */
    private List<Map<String, Object>> catalogue(Map<String, Object> args) {
        Map<String, Object> user = store.get("User", args.get("userId"));
        List<?> organizations = user == null || user.get("memberOfOrganizations") == null
                ? new ArrayList<>() : (List<?>) user.get("memberOfOrganizations");
        List<Map<String, Object>> offers = new ArrayList<>();
        for (Map<String, Object> program : store.find("CatalogueProgram", new LinkedHashMap<>())) {
            Map<String, Object> company = store.get("Company", program.get("companyId"));
            if (company != null && store.get("Course", program.get("courseId")) != null && organizations.contains(company.get("organizationId"))
                    && store.get("UserSubscription", program.get("companyId") + "_" + program.get("courseId") + "_" + args.get("userId")) == null) {
                Map<String, Object> offer = new LinkedHashMap<>(program);
                offer.put("__typename", "UserSubscription");
                offers.add(offer);
            }
        }
        return offers;
    }

    /** The user's program subscriptions (in organizationId when given), in one category per company. */
    private List<Map<String, Object>> programCategories(Map<String, Object> args) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("userId", args.get("userId"));
        Map<String, List<Object>> byCompany = new LinkedHashMap<>();
        for (Map<String, Object> subscription : store.find("UserSubscription", where)) {
            Map<String, Object> owner = store.get("Company", subscription.get("companyId"));
            if (args.get("organizationId") != null && (owner == null || !args.get("organizationId").equals(owner.get("organizationId")))) {
                continue;
            }
            byCompany.computeIfAbsent(String.valueOf(subscription.get("companyId")), k -> new ArrayList<>()).add(subscription);
        }
        List<Map<String, Object>> categories = new ArrayList<>();
        int order = 0;
        for (Map.Entry<String, List<Object>> entry : byCompany.entrySet()) {
            Map<String, Object> company = store.get("Company", entry.getKey());
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("__typename", "HomescreenCourseCategory");
            category.put("id", entry.getKey());
            category.put("order", order++);
            category.put("title", company == null ? entry.getKey() : company.get("name"));
            category.put("subscriptions", entry.getValue());
            categories.add(category);
        }
        return categories;
    }

    /**
     * The organizations a user is a member of (limitToUserOrganizations) or manages (limitToManagerOrganizations),
     * whose name holds searchText, not disabled unless asked; skip and limit page them.
     */
    private Map<String, Object> organizations(Map<String, Object> args) {
        List<Object> ids = new ArrayList<>();
        Map<String, Object> member = store.get("User", args.get("limitToUserOrganizations"));
        Map<String, Object> manager = store.get("User", args.get("limitToManagerOrganizations"));
        if (member != null && member.get("memberOfOrganizations") instanceof List) {
            ids.addAll((List<?>) member.get("memberOfOrganizations"));
        }
        if (manager != null && manager.get("managerOrganizations") instanceof List) {
            ids.addAll((List<?>) manager.get("managerOrganizations"));
        }
        boolean limited = args.get("limitToUserOrganizations") != null || args.get("limitToManagerOrganizations") != null;
        String text = String.valueOf(args.getOrDefault("searchText", "")).toLowerCase(java.util.Locale.ROOT);
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> organization : store.find("Organization", new LinkedHashMap<>())) {
            if ((!limited || ids.contains(organization.get("id")))
                    && String.valueOf(organization.get("name")).toLowerCase(java.util.Locale.ROOT).contains(text)
                    && (args.get("disabled") == null ? !Boolean.TRUE.equals(organization.get("disabled")) : args.get("disabled").equals(organization.get("disabled")))) {
                found.add(organization);
            }
        }
        int skip = args.get("skip") instanceof Number ? ((Number) args.get("skip")).intValue() : 0;
        int limit = args.get("limit") instanceof Number ? ((Number) args.get("limit")).intValue() : found.size();
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("organizations", found.subList(Math.min(skip, found.size()), Math.min(skip + limit, found.size())));
        page.put("organizationsCount", found.size());
        return page;
    }

    /** The signed-in user's own record once the user changed it (name, e-mail, phone, ...): the app stores it again. */
    private Map<String, Object> userChanges(Map<String, Object> args) {
        Map<String, Object> stored = store.get("User", args.get("userId"));
        if (stored == null || stored.get("changedAt") == null) {
            return null;
        }
        Map<String, Object> updated = new LinkedHashMap<>();
        updated.put("__typename", "UserUpdated");
        updated.put("user", user(args));
        return updated;
    }

    /**
     * Whether the address's mailed log-in link was opened: true once for each opened link (the event the app's
     * subscription waits for), else null (nothing to send yet).
     */
    private Object emailConfirmation(Map<String, Object> args) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("email", args.get("email"));
        where.put("confirmed", true);
        for (Map<String, Object> link : store.find("EmailLink", where)) {
            if (link.put("reported", true) == null) {
                return Boolean.TRUE;
            }
        }
        return null;
    }

    /** The explore screen: one default bundle per organization of the user, its categories those of its courses. */
    private Map<String, Object> explorescreen(Map<String, Object> args) {
        Map<String, Object> user = store.get("User", args.get("userId"));
        List<Object> bundles = new ArrayList<>();
        List<?> organizations = user == null || user.get("memberOfOrganizations") == null
                ? new ArrayList<>() : (List<?>) user.get("memberOfOrganizations");
        for (Object organizationId : organizations) {
            List<Object> categories = exploreCategories(args, organizationId);
            Map<String, Object> organization = store.get("Organization", organizationId);
            Map<String, Object> bundle = new LinkedHashMap<>();
            bundle.put("__typename", "ExploreBundle");
            bundle.put("bundleId", organizationId);
            bundle.put("bundleTitle", organization == null ? organizationId : organization.get("name"));
            bundle.put("freeTrialAllowed", Boolean.FALSE);
            bundle.put("categories", categories);
            bundle.put("isDefaultBundle", bundles.isEmpty());
            bundle.put("order", bundles.size());
            // The plans sold for the bundle: the stored "InappProduct" rows whose bundleId is the organization.
            List<Object> products = new ArrayList<>();
            for (Map<String, Object> product : store.find("InappProduct", java.util.Collections.singletonMap("bundleId", organizationId))) {
                Map<String, Object> copy = new LinkedHashMap<>(product);
                copy.remove("bundleId");
                copy.put("__typename", "BundleInappProductId");
                products.add(copy);
            }
            bundle.put("inappProductIds", products);
            bundles.add(bundle);
        }
        Map<String, Object> explore = new LinkedHashMap<>();
        explore.put("__typename", "Explorescreen");
        explore.put("defaultBundleId", organizations.isEmpty() ? null : organizations.get(0));
        explore.put("bundles", bundles);
        return explore;
    }

    /**
     * The explore categories of a bundle (organization): the user's program subscriptions in its companies, one
     * category per course category (the course's category code is the id the app filters by, categoryText the title).
     */
    private List<Object> exploreCategories(Map<String, Object> args, Object organizationId) {
        Map<Object, Map<String, Object>> byCategory = new LinkedHashMap<>();
        for (Map<String, Object> subscription : store.find("UserSubscription", where("userId", args.get("userId")))) {
            Map<String, Object> company = store.get("Company", subscription.get("companyId"));
            Map<String, Object> course = store.get("Course", subscription.get("courseId"));
            if (company == null || course == null || !organizationId.equals(company.get("organizationId"))) {
                continue;
            }
            Map<String, Object> category = byCategory.get(course.get("category"));
            if (category == null) {
                category = new LinkedHashMap<>();
                category.put("__typename", "ExploreCategory");
                category.put("id", course.get("category"));
                category.put("order", byCategory.size());
                category.put("title", course.get("categoryText"));
                category.put("subscriptions", new ArrayList<>());
                byCategory.put(course.get("category"), category);
            }
            ((List<Object>) category.get("subscriptions")).add(subscription);
        }
        // The catalogue: "CatalogueProgram" rows (a program of a company the user may start) the user has no subscription to yet.
        for (Map<String, Object> program : store.find("CatalogueProgram", new LinkedHashMap<>())) {
            Map<String, Object> company = store.get("Company", program.get("companyId"));
            Map<String, Object> course = store.get("Course", program.get("courseId"));
            if (company == null || course == null || !organizationId.equals(company.get("organizationId"))
                    || store.get("UserSubscription", program.get("companyId") + "_" + program.get("courseId") + "_" + args.get("userId")) != null) {
                continue;
            }
            Map<String, Object> category = byCategory.computeIfAbsent(course.get("category"), k -> new LinkedHashMap<>());
            category.putIfAbsent("__typename", "ExploreCategory");
            category.putIfAbsent("id", course.get("category"));
            category.putIfAbsent("order", byCategory.size() - 1);
            category.putIfAbsent("title", course.get("categoryText"));
            category.putIfAbsent("subscriptions", new ArrayList<>());
            Map<String, Object> offer = new LinkedHashMap<>(program);
            offer.put("__typename", "UserSubscription");
            ((List<Object>) category.get("subscriptions")).add(offer);
        }
        return new ArrayList<>(byCategory.values());
    }

    /** Starting a catalogue program from explore: the user's own subscription to it, started now (home then lists it). */
    private Map<String, Object> startExploreCourse(Map<String, Object> args) {
        String id = args.get("companyId") + "_" + args.get("courseId") + "_" + args.get("userId");
        Map<String, Object> program = store.get("CatalogueProgram", args.get("companyId") + "_" + args.get("courseId"));
        if (program == null) {
            throw new IllegalArgumentException("no such program in the catalogue");
        }
        Map<String, Object> subscription = store.get("UserSubscription", id);
        if (subscription == null) {
            subscription = new LinkedHashMap<>(program);
            subscription.put("id", id);
            subscription.put("userId", args.get("userId"));
            Map<String, Object> progress = new LinkedHashMap<>(castMap(program.get("progress")));
            progress.put("startedAt", System.currentTimeMillis());
            subscription.put("progress", progress);
            store.put("UserSubscription", subscription);
        }
        return subscription;
    }

    /**
     * A chapter's timed assessments started or ended: the time is stored on the chapter's Engagement (read back by
     * getEngagementsForSubscription); the start answers the chapter's actions, the end true.
     */
    private Object chapterAssessments(Map<String, Object> args, boolean start) {
        String id = args.get("companyId") + "_" + args.get("courseId") + "_" + args.get("chapterId");
        Map<String, Object> engagement = store.get("Engagement", id);
        if (engagement == null) {
            engagement = new LinkedHashMap<>(args);
            engagement.put("id", id);
            engagement.put("engagement", 0);
            engagement.put("assessmentsStartedAt", 0);
        }
        engagement.put(start ? "assessmentsStartedAt" : "assessmentsEndedAt", (double) System.currentTimeMillis());
        fillReadBack("Engagement", engagement).putIfAbsent("reviewTimestamps", engagement.get("timestamps"));
        store.put("Engagement", engagement);
        if (!start) {
            return Boolean.TRUE;
        }
        List<Map<String, Object>> actions = new ArrayList<>();
        for (Map<String, Object> action : store.find("Action", where("chapterId", args.get("chapterId")))) {
            actions.add(fillReadBack("Action", new LinkedHashMap<>(action)));
        }
        return actions;
    }

    /** Fields of a user that are lists: what the store holds none of is an empty list. */
    private static final String[] USER_LISTS = {"archivedSubscriptions", "disabledNotifications", "pinnedCompanyIds",
        "anonymitySettings", "roles", "managerOrganizations", "editorOrganizations", "billingManagerOrganizations",
        "agentCompanies", "disabledSubsNotifications", "editorCompanies", "editorCourses", "favoritedSubscriptions",
        "creatorInOrganizations", "memberOfOrganizations", "features", "policies", "editorCourseNotifications"};

    /** A user, with its program subscriptions (companyId-courseId, as the app keys them) and purchases read from the store. */
    private Map<String, Object> user(Map<String, Object> args) {
        Map<String, Object> stored = store.get("User", args.get("userId"));
        if (stored == null) {
            return null;
        }
        Map<String, Object> user = new LinkedHashMap<>(stored);
        for (String list : USER_LISTS) {
            user.putIfAbsent(list, new ArrayList<>());
        }
        user.putIfAbsent("allowCourseCreation", Boolean.FALSE);
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("userId", user.get("id"));
        List<Object> subscriptions = new ArrayList<>();
        for (Map<String, Object> subscription : store.find("UserSubscription", where)) {
            subscriptions.add(subscription.get("companyId") + "-" + subscription.get("courseId"));
        }
        user.putIfAbsent("subscriptions", subscriptions);
        // An archived subscription is listed in archivedSubscriptions, not in subscriptions (the app's
        // archive and unarchive move a key between the two lists).
        List<Object> archived = new ArrayList<>();
        for (Map<String, Object> subscription : store.find("UserSubscription", where)) {
            if (Boolean.TRUE.equals(subscription.get("isArchived"))) {
                archived.add(subscription.get("companyId") + "-" + subscription.get("courseId"));
            }
        }
        subscriptions.removeAll(archived);
        if (!archived.isEmpty()) {
            user.put("archivedSubscriptions", archived);
        }
        Map<String, Object> purchases = new LinkedHashMap<>();
        purchases.put("__typename", "Purchases");
        purchases.put("onetime", store.find("PurchaseOnetime", where));
        purchases.put("subscriptions", store.find("PurchaseSubscription", where));
        user.putIfAbsent("purchases", purchases);
        user.putIfAbsent("completedCourses", completedCourses(where));
        return user;
    }

    /** The user's programs whose progress is complete; course and company follow from courseId and companyId. */
    private List<Object> completedCourses(Map<String, Object> where) {
        List<Object> completed = new ArrayList<>();
        for (Map<String, Object> subscription : store.find("UserSubscription", where)) {
            Object progress = subscription.get("progress");
            if (progress instanceof Map && ((Map<?, ?>) progress).get("completion") instanceof Number
                    && ((Number) ((Map<?, ?>) progress).get("completion")).doubleValue() >= 100) {
                Map<String, Object> course = new LinkedHashMap<>();
                course.put("__typename", "CompletedCourse");
                course.put("companyId", subscription.get("companyId"));
                course.put("courseId", subscription.get("courseId"));
                course.put("completedAt", ((Map<?, ?>) progress).get("lastActiveAt"));
                course.put("invisible", false);
                completed.add(course);
            }
        }
        return completed;
    }

    /** The users subscribed to a program of the company whose full name holds the search text, at most limit of them. */
    private List<Map<String, Object>> companyUsers(Map<String, Object> args) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("companyId", args.get("companyId"));
        String text = String.valueOf(args.get("searchText")).toLowerCase(java.util.Locale.ROOT);
        Map<Object, Map<String, Object>> users = new LinkedHashMap<>();
        for (Map<String, Object> subscription : store.find("UserSubscription", where)) {
            Map<String, Object> user = store.get("User", subscription.get("userId"));
            Object profile = user == null ? null : user.get("profile");
            String fullName = profile instanceof Map ? String.valueOf(castMap(profile).get("fullName")) : "";
            if (user != null && fullName.toLowerCase(java.util.Locale.ROOT).contains(text)
                    && users.size() < ((Number) args.get("limit")).intValue()) {
                Map<String, Object> basic = new LinkedHashMap<>(user);
                basic.put("__typename", "UserBasic");
                users.put(user.get("id"), basic);
            }
        }
        return new ArrayList<>(users.values());
    }

    /** A program's leaderboard in a group: its members there whose name holds searchText, best completion first. */
    private List<Map<String, Object>> topCompanyUsers(Map<String, Object> args) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("companyId", args.get("companyId"));
        where.put("courseId", args.get("courseId"));
        String text = String.valueOf(args.get("searchText")).toLowerCase(java.util.Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> subscription : store.find("UserSubscription", where)) {
            Map<String, Object> user = store.get("User", subscription.get("userId"));
            Object profile = user == null ? null : user.get("profile");
            if (profile instanceof Map && String.valueOf(castMap(profile).get("fullName")).toLowerCase(java.util.Locale.ROOT).contains(text)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("__typename", "CompanyUserCompletion");
                row.put("userId", user.get("id"));
                Object progress = subscription.get("progress");
                row.put("completion", progress instanceof Map ? castMap(progress).get("completion") : 0);
                row.put("user", user);
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Double.compare(((Number) b.get("completion")).doubleValue(), ((Number) a.get("completion")).doubleValue()));
        return rows.subList(0, Math.min(rows.size(), ((Number) args.get("limit")).intValue()));
    }

    /**
     * One page of a program's posts (type "share"/"directPost" or all), newest first, with the actions, chapters and users they
     * name; likedByMe: whether the asking user (me) holds a PostLike of the post.
     */
    private Map<String, Object> postsForSubscription(Map<String, Object> args, Object me) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("companyId", args.get("companyId"));
        where.put("courseId", args.get("courseId"));
        List<Map<String, Object>> posts = new ArrayList<>();
        for (Map<String, Object> post : store.find("Post", where)) {
            boolean shown = args.get("type") == null || "all".equals(args.get("type")) || args.get("type").equals(post.get("type"));
            for (String key : new String[] {"chapterId", "actionId", "userId"}) {
                Object ids = args.get(key + "s");
                shown &= !(ids instanceof List) || ((List<?>) ids).contains(post.get(key));
            }
            if (shown) {
                Map<String, Object> row = new LinkedHashMap<>(post);
                row.put("__typename", "Post");
                Map<String, Object> mine = BackendServer.share(post);
                mine.put("userIdLiked", me == null ? "" : me);
                row.put("likedByMe", !store.find("PostLike", mine).isEmpty());
                posts.add(row);
            }
        }
        posts.sort((a, b) -> Double.compare(((Number) b.get("createdAt")).doubleValue(), ((Number) a.get("createdAt")).doubleValue()));
        posts = new ArrayList<>(posts.subList(0, Math.min(posts.size(), ((Number) args.get("limit")).intValue())));
        Map<Object, Object> actions = new LinkedHashMap<>();
        Map<Object, Object> chapters = new LinkedHashMap<>();
        Map<Object, Object> users = new LinkedHashMap<>();
        for (Map<String, Object> post : posts) {
            addTyped(actions, store.get("Action", post.get("actionId")), "Action");
            addTyped(chapters, store.get("Chapter", post.get("chapterId")), "Chapter");
            Map<String, Object> user = store.get("User", post.get("userId"));
            if (user != null && user.get("profile") instanceof Map) {
                user = new LinkedHashMap<>(user);
                Map<String, Object> profile = new LinkedHashMap<>(castMap(user.get("profile")));
                profile.put("__typename", "UserProfile");
                user.put("profile", profile);
            }
            addTyped(users, user, "UserBasic");
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("__typename", "PostsPage");
        page.put("posts", posts);
        page.put("actions", new ArrayList<>(actions.values()));
        page.put("chapters", new ArrayList<>(chapters.values()));
        page.put("users", new ArrayList<>(users.values()));
        return page;
    }

    /**
     * The newest post of a program's wall (of the chapters, steps and users the listener names), as the "PostCreated"
     * event its listeners hear: the post as getPostsForSubscription2 lists it, with its session (chapter2) and step
     * (action2); null before any. BackendServer tells each listener only of a post newer than it has heard.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> postChange(Map<String, Object> args, Object me) {
        Map<String, Object> newest = new LinkedHashMap<>(args);
        newest.put("limit", 1);
        List<Map<String, Object>> posts = (List<Map<String, Object>>) postsForSubscription(newest, me).get("posts");
        if (posts.isEmpty()) {
            return null;
        }
        Map<String, Object> post = posts.get(0);
        post.put("chapter2", store.get("Chapter", post.get("chapterId")));
        post.put("action2", store.get("Action", post.get("actionId")));
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("__typename", "PostCreated");
        event.put("post", post);
        return event;
    }

    /** A chat channel's messages newer than lastQueryTimestamp and its members (ChatMessage and ChatChannelMember rows of the urn; a member row names the user by userId). */
    private Map<String, Object> chatChannelChanges(Map<String, Object> args) {
        List<Map<String, Object>> messages = new ArrayList<>();
        double since = args.get("lastQueryTimestamp") instanceof Number ? ((Number) args.get("lastQueryTimestamp")).doubleValue() : 0;
        for (Map<String, Object> message : store.find("ChatMessage", where("urn", args.get("urn")))) {
            if (((Number) message.get("createdAt")).doubleValue() > since) {
                messages.add(message);
            }
        }
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("__typename", "ChatChannelChanges");
        changes.put("urn", args.get("urn"));
        changes.put("queryTimestamp", (double) System.currentTimeMillis());
        changes.put("newMessages", messages);
        changes.put("updatedMessages", new ArrayList<>());
        changes.put("newMembers", since > 0 ? new ArrayList<>() : store.find("ChatChannelMember", where("urn", args.get("urn"))));
        changes.put("updatedMembers", new ArrayList<>());
        return changes;
    }

    private static void addTyped(Map<Object, Object> into, Map<String, Object> entity, String typename) {
        if (entity != null) {
            Map<String, Object> row = new LinkedHashMap<>(entity);
            row.put("__typename", typename);
            into.put(row.get("id"), row);
        }
    }

    /** The likes of one post (the share of userId on an action), newest first, each with the user who liked it. */
    private List<Map<String, Object>> postLikes(Map<String, Object> args) {
        Map<String, Object> where = new LinkedHashMap<>();
        for (String key : new String[] {"userId", "companyId", "courseId", "chapterId", "actionId"}) {
            where.put(key, args.get(key));
        }
        List<Map<String, Object>> likes = new ArrayList<>();
        for (Map<String, Object> like : store.find("PostLike", where)) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("likedAt", like.get("likedAt"));
            Map<String, Object> user = store.get("User", like.get("userIdLiked"));
            Map<String, Object> basic = null;
            if (user != null) {
                basic = new LinkedHashMap<>(user);
                basic.put("__typename", "UserBasic");
                if (user.get("profile") instanceof Map) {
                    Map<String, Object> profile = new LinkedHashMap<>(castMap(user.get("profile")));
                    profile.put("__typename", "UserProfile");
                    basic.put("profile", profile);
                }
            }
            answer.put("userLiked", basic);
            likes.add(answer);
        }
        likes.sort((a, b) -> Double.compare(((Number) b.get("likedAt")).doubleValue(), ((Number) a.get("likedAt")).doubleValue()));
        int limit = args.get("limit") instanceof Number ? ((Number) args.get("limit")).intValue() : likes.size();
        return likes.subList(0, Math.min(limit, likes.size()));
    }

    /** One user's subscription to a company's program. */
    private Map<String, Object> userSubscription(Map<String, Object> args) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("userId", args.get("userId"));
        where.put("companyId", args.get("companyId"));
        where.put("courseId", args.get("courseId"));
        List<Map<String, Object>> found = store.find("UserSubscription", where);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A program's sessions in order, each with its steps in order. */
    private Map<String, Object> chaptersForCourse(Map<String, Object> args) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("courseId", args.get("courseId"));
        List<Map<String, Object>> chapters = new ArrayList<>();
        for (Map<String, Object> stored : store.find("Chapter", where)) {
            chapters.add(fillReadBack("Chapter", new LinkedHashMap<>(stored)));
        }
        chapters.sort(java.util.Comparator.comparing(c -> ((Number) c.get("order")).intValue()));
        for (Map<String, Object> chapter : chapters) {
            Map<String, Object> byChapter = new LinkedHashMap<>();
            byChapter.put("chapterId", chapter.get("id"));
            List<Map<String, Object>> actions = new ArrayList<>(store.find("Action", byChapter));
            actions.replaceAll(action -> fillReadBack("Action", new LinkedHashMap<>(action)));
            actions.sort(java.util.Comparator.comparing(a -> ((Number) a.get("order")).intValue()));
            chapter.put("actions", actions);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("__typename", "ChaptersForCourse");
        answer.put("chapters", chapters);
        answer.put("queryTimestamp", (double) System.currentTimeMillis());
        return answer;
    }

    /**
     * A program's sessions asked for again by an app that holds some (getChaptersForCourseChanges, the ids it
     * holds in currentChapterIds), each as getChaptersForCourse2 gives it: those it does not hold as added, the
     * others as updated (whatever changed since lastQueryTimestamp), and the ids it holds that are gone as removed.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> chaptersForCourseChanges(Map<String, Object> args) {
        List<Object> held = args.get("currentChapterIds") instanceof List ? (List<Object>) args.get("currentChapterIds") : new ArrayList<>();
        List<Object> added = new ArrayList<>();
        List<Object> updated = new ArrayList<>();
        List<Object> removed = new ArrayList<>(held);
        for (Map<String, Object> chapter : (List<Map<String, Object>>) chaptersForCourse(args).get("chapters")) {
            (held.contains(chapter.get("id")) ? updated : added).add(chapter);
            removed.remove(chapter.get("id"));
        }
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("__typename", "ChaptersForCourseChanges");
        changes.put("queryTimestamp", (double) System.currentTimeMillis());
        changes.put("addedChapters", added);
        changes.put("updatedChapters", updated);
        changes.put("removedChapters", removed);
        return changes;
    }

    /**
     * The fields the app reads back as non-null (its Chapter, Action, Reward and Course fragments) that a
     * created or stored entity may lack, given their plain empty values as the real server keeps them.
     */
    private static Map<String, Object> fillReadBack(String type, Map<String, Object> entity) {
        long now = System.currentTimeMillis();
        Map<String, Object> timestamps = new LinkedHashMap<>();
        timestamps.put("__typename", "Timestamps");
        for (String key : new String[] {"createdAt", "createdAtTree", "updatedAt", "updatedAtTree"}) {
            timestamps.put(key, now);
        }
        entity.putIfAbsent("timestamps", timestamps);
        entity.putIfAbsent("createdAt", now);
        switch (type) {
            case "Chapter":
                entity.putIfAbsent("order", 0);
                entity.putIfAbsent("title", "");
                entity.putIfAbsent("isSequential", false);
                entity.putIfAbsent("morningPush", "");
                entity.putIfAbsent("morningEmail", "");
                entity.putIfAbsent("actions", new ArrayList<>());
                break;
            case "Action":
                entity.putIfAbsent("order", 0);
                entity.putIfAbsent("title", "");
                entity.putIfAbsent("userAction", "");
                entity.putIfAbsent("assessmentsNotStarted", false);
                entity.putIfAbsent("invisible", false);
                entity.putIfAbsent("rewards", new ArrayList<>());
                break;
            case "Reward":
                entity.putIfAbsent("title", "");
                entity.putIfAbsent("text", "");
                entity.putIfAbsent("eventName", "");
                entity.putIfAbsent("eventData", "");
                entity.putIfAbsent("showMultipleTimes", false);
                break;
            default:
                break;
        }
        return entity;
    }

    /** A user's program subscriptions (archived or not, in one organization if given), with their companies and courses. */
    private Map<String, Object> userSubscriptions(Map<String, Object> args) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("userId", args.get("userId"));
        where.put("isArchived", args.get("archived"));
        Map<Object, Object> companies = new LinkedHashMap<>();
        Map<Object, Object> courses = new LinkedHashMap<>();
        List<Object> subscriptions = new ArrayList<>();
        for (Map<String, Object> subscription : store.find("UserSubscription", where)) {
            Map<String, Object> company = store.get("Company", subscription.get("companyId"));
            Object organizationId = args.get("organizationId");
            if (organizationId != null && (company == null || !organizationId.equals(company.get("organizationId")))) {
                continue;
            }
            subscriptions.add(subscription);
            if (company != null) {
                companies.put(company.get("id"), company);
            }
            Map<String, Object> course = store.get("Course", subscription.get("courseId"));
            if (course != null) {
                courses.put(course.get("id"), course);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("__typename", "UserSubscriptions");
        answer.put("queryTimestamp", (double) System.currentTimeMillis());
        answer.put("companies", new ArrayList<>(companies.values()));
        answer.put("courses", new ArrayList<>(courses.values()));
        answer.put("subscriptions", subscriptions);
        return answer;
    }

    /**
     * What changed in a user's program subscriptions since the app's last query: the stored ones it does not know yet
     * (addedSubs), the ones it knows (updatedSubs; the store keeps no change times, so all of them), the keys it knows
     * that are gone (removedSubs), and the companies and courses of the first two.
     */
    private Map<String, Object> userSubscriptionChanges(Map<String, Object> args) {
        List<?> known = args.get("currentSubscriptionIds") instanceof List ? (List<?>) args.get("currentSubscriptionIds") : new ArrayList<>();
        Map<Object, Object> companies = new LinkedHashMap<>();
        Map<Object, Object> courses = new LinkedHashMap<>();
        List<Object> added = new ArrayList<>();
        List<Object> updated = new ArrayList<>();
        List<Object> removed = new ArrayList<>(known);
        for (Map<String, Object> subscription : store.find("UserSubscription", where("userId", args.get("userId")))) {
            // The app keys a subscription as companyId-courseId (UserSubscriptionFactory) and sends those keys.
            String key = subscription.get("companyId") + "-" + subscription.get("courseId");
            boolean isKnown = known.contains(key);
            if (!isKnown && !String.valueOf(args.get("archived")).equals(String.valueOf(subscription.get("isArchived")))) {
                continue;
            }
            (isKnown ? updated : added).add(subscription);
            removed.remove(key);
            Map<String, Object> company = store.get("Company", subscription.get("companyId"));
            if (company != null) {
                companies.put(company.get("id"), company);
            }
            Map<String, Object> course = store.get("Course", subscription.get("courseId"));
            if (course != null) {
                courses.put(course.get("id"), course);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("__typename", "UserSubscriptionChanges");
        answer.put("queryTimestamp", (double) System.currentTimeMillis());
        answer.put("companies", new ArrayList<>(companies.values()));
        answer.put("courses", new ArrayList<>(courses.values()));
        answer.put("addedSubs", added);
        answer.put("updatedSubs", updated);
        answer.put("removedSubs", removed);
        return answer;
    }

    /** A program's id as sent: the course id itself, or the app's companyId-courseId key. */
    private Map<String, Object> course(Object id) {
        Map<String, Object> course = store.get("Course", id);
        String key = String.valueOf(id);
        return course != null || !key.contains("-") ? course : store.get("Course", key.substring(key.indexOf('-') + 1));
    }

    /**
     * The organizations of the user's groups (companies), each with its groups and whether the user may publish to the
     * whole organization: a manager of it (the user's managerOrganizations). What is published is the course's own lists.
     */
    private List<Object> publishTargets(Map<String, Object> args) {
        Map<String, Object> user = store.get("User", args.get("userId"));
        List<?> managed = user == null || !(user.get("managerOrganizations") instanceof List)
                ? new ArrayList<>() : (List<?>) user.get("managerOrganizations");
        Map<Object, Object> organizations = new LinkedHashMap<>();
        for (Map<String, Object> subscription : store.find("UserSubscription", where("userId", args.get("userId")))) {
            Map<String, Object> company = store.get("Company", subscription.get("companyId"));
            Object organizationId = company == null ? null : company.get("organizationId");
            if (organizationId == null || organizations.containsKey(organizationId)) {
                continue;
            }
            List<Object> companies = new ArrayList<>();
            // The stored rows, as the query reads them whole (OrganizationFragment, CompanyFragment).
            companies.addAll(store.find("Company", where("organizationId", organizationId)));
            Map<String, Object> organization = store.get("Organization", organizationId);
            Map<String, Object> target = new LinkedHashMap<>();
            target.put("__typename", "OrganizationAllowPublishTo");
            target.put("organization", organization);
            target.put("allowedToPublishToOrg", managed.contains(organizationId));
            target.put("companies", companies);
            organizations.put(organizationId, target);
        }
        return new ArrayList<>(organizations.values());
    }

    /**
     * The groups (companies) a user may share a program with: those of organizationId when given, else of the
     * organizations of the user's own groups, whose name holds searchText; skip and limit page them.
     */
    private Map<String, Object> distributeTargets(Map<String, Object> args) {
        List<Object> organizationIds = new ArrayList<>();
        if (args.get("organizationId") != null) {
            organizationIds.add(args.get("organizationId"));
        }
        for (Map<String, Object> subscription : store.find("UserSubscription", where("userId", args.get("userId")))) {
            Map<String, Object> company = store.get("Company", subscription.get("companyId"));
            if (args.get("organizationId") == null && company != null && !organizationIds.contains(company.get("organizationId"))) {
                organizationIds.add(company.get("organizationId"));
            }
        }
        String text = args.get("searchText") == null ? "" : String.valueOf(args.get("searchText")).toLowerCase(java.util.Locale.ROOT);
        List<Object> companies = new ArrayList<>();
        for (Object organizationId : organizationIds) {
            for (Map<String, Object> company : store.find("Company", where("organizationId", organizationId))) {
                if (String.valueOf(company.get("name")).toLowerCase(java.util.Locale.ROOT).contains(text)) {
                    companies.add(company);
                }
            }
        }
        int skip = args.get("skip") == null ? 0 : ((Number) args.get("skip")).intValue();
        int limit = args.get("limit") == null ? companies.size() : ((Number) args.get("limit")).intValue();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("companies", companies.subList(Math.min(skip, companies.size()), (int) Math.min((long) skip + limit, companies.size())));
        return result;
    }

    /**
     * A new group (company) made as companyCreate names it in the organization organizationId, holding what the seed's
     * groups hold: the organization's name and product, no members yet (usersCount 0) and a group's default settings.
     */
    private Map<String, Object> createCompany(Map<String, Object> args) {
        Map<String, Object> organization = store.get("Organization", args.get("organizationId"));
        if (organization == null) {
            throw new IllegalArgumentException("Organization not found");
        }
        Map<String, Object> company = new LinkedHashMap<>(castMap(args.get("companyCreate")));
        company.put("groupName", company.get("name"));
        company.put("organizationId", organization.get("id"));
        company.put("organizationName", organization.get("name"));
        company.put("companyType", "company");
        company.put("certificateSigner", null);
        company.put("usersCount", 0);
        company.put("membersListEnabled", true);
        company.put("greetingsDisabled", false);
        company.put("wallDisabled", false);
        company.put("peerInvitationMode", "all");
        company.put("subscriptions", new ArrayList<>());
        company.put("disabled", false);
        company.put("subsDistributionParams", new ArrayList<>());
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("__typename", "Organization");
        product.put("product", organization.get("product"));
        product.put("allowUserAnonymity", new ArrayList<>());
        company.put("organization", product);
        return store.put("Company", fillReadBack("Company", company));
    }

    /** Publishes a program to organizations/groups and withdraws it from others: the lists are kept on the course. */
    private Map<String, Object> courseAvailability(Map<String, Object> args) {
        Map<String, Object> course = course(args.get("courseId"));
        if (course == null) {
            throw new IllegalArgumentException("Course not found");
        }
        for (String kind : new String[] {"Organizations", "Companies"}) {
            List<Object> available = new ArrayList<>();
            if (course.get("availableTo" + kind) instanceof List) {
                available.addAll((List<?>) course.get("availableTo" + kind));
            }
            if (args.get("unpublishFrom" + kind) instanceof List) {
                available.removeAll((List<?>) args.get("unpublishFrom" + kind));
            }
            if (args.get("publishTo" + kind) instanceof List) {
                for (Object id : (List<?>) args.get("publishTo" + kind)) {
                    if (!available.contains(id)) {
                        available.add(id);
                    }
                }
            }
            course.put("availableTo" + kind, available);
        }
        return course;
    }

    /**
     * Distributes a program to groups (companies) and takes it back from others, as each organization sent names them
     * (addTo, removeFrom: onlyCompanyIds); the groups are kept on the course. Each organization sent is answered with
     * its groups that now have the program (companyIds).
     */
    private List<Object> courseDistribution(Map<String, Object> args) {
        Map<String, Object> course = course(args.get("courseId"));
        if (course == null) {
            throw new IllegalArgumentException("Course not found");
        }
        List<Object> distributed = distributedTo(course.get("id"), null);
        for (Object organization : (List<?>) args.get("organizations")) {
            distributed.removeAll(onlyCompanyIds(castMap(organization).get("removeFrom")));
            for (Object id : onlyCompanyIds(castMap(organization).get("addTo"))) {
                if (!distributed.contains(id)) {
                    distributed.add(id);
                }
            }
        }
        course.put("distributedToCompanies", distributed);
        List<Object> answer = new ArrayList<>();
        for (Object organization : (List<?>) args.get("organizations")) {
            answer.add(where("companyIds", distributedTo(course.get("id"), castMap(organization).get("organizationId"))));
        }
        return answer;
    }

    /** The groups (companies) a program is distributed to; only those of organizationId when it is given. */
    private List<Object> distributedTo(Object courseId, Object organizationId) {
        Map<String, Object> course = course(courseId);
        List<Object> ids = new ArrayList<>();
        if (course != null && course.get("distributedToCompanies") instanceof List) {
            for (Object id : (List<?>) course.get("distributedToCompanies")) {
                Map<String, Object> company = store.get("Company", id);
                if (organizationId == null || company != null && organizationId.equals(company.get("organizationId"))) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    /** The groups a distribution's filter names (its onlyCompanyIds). */
    private static List<?> onlyCompanyIds(Object filter) {
        return filter instanceof Map && castMap(filter).get("onlyCompanyIds") instanceof List
                ? (List<?>) castMap(filter).get("onlyCompanyIds") : new ArrayList<>();
    }

    /**
     * A new program as the creator sends it (courseCreate), with what the server fills in: its creation time and
     * timestamps, the defaults of the settings the app reads as non-null, a test group of its own (testCompany) and,
     * when createFirstChapter is set, a first session.
     */
    private Map<String, Object> createCourse(Map<String, Object> args) {
        Map<String, Object> course = new LinkedHashMap<>(castMap(args.get("courseCreate")));
        course.put("createFirstChapter", args.get("createFirstChapter"));
        store.put("Course", course);
        if (Boolean.TRUE.equals(args.get("createFirstChapter"))) {
            Map<String, Object> chapter = new LinkedHashMap<>();
            chapter.put("courseId", course.get("id"));
            chapter.put("order", 0);
            chapter.put("title", "");
            store.put("Chapter", chapter);
        }
        return newCourse(course);
    }

    /**
     * A program made from another (a template): a copy of it, its sessions and their steps under the new program,
     * with the fields sent in courseDuplicate; the answer holds the copy and its test group's id.
     */
    private Map<String, Object> duplicateCourse(Map<String, Object> args) {
        Map<String, Object> from = course(args.get("courseId"));
        if (from == null) {
            throw new IllegalArgumentException("Course not found");
        }
        Map<String, Object> copy = new LinkedHashMap<>(from);
        copy.remove("id");
        copy.remove("template");
        if (args.get("courseDuplicate") instanceof Map) {
            for (Map.Entry<String, Object> field : castMap(args.get("courseDuplicate")).entrySet()) {
                if (field.getValue() != null) {
                    copy.put(field.getKey(), field.getValue());
                }
            }
        }
        store.put("Course", copy);
        for (Map<String, Object> chapter : store.find("Chapter", where("courseId", from.get("id")))) {
            Map<String, Object> newChapter = new LinkedHashMap<>(chapter);
            newChapter.remove("id");
            newChapter.put("courseId", copy.get("id"));
            store.put("Chapter", newChapter);
            for (Map<String, Object> action : store.find("Action", where("chapterId", chapter.get("id")))) {
                Map<String, Object> newAction = new LinkedHashMap<>(action);
                newAction.remove("id");
                newAction.put("courseId", copy.get("id"));
                newAction.put("chapterId", newChapter.get("id"));
                store.put("Action", newAction);
            }
        }
        newCourse(copy);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("__typename", "CourseDuplicate");
        answer.put("course", copy);
        answer.put("testCompanyId", copy.get("testCompanyId"));
        return answer;
    }

    /** Fills what the server sets on a new program (see createCourse); its sessions are counted from the store. */
    private Map<String, Object> newCourse(Map<String, Object> course) {
        double now = System.currentTimeMillis();
        Map<String, Object> timestamps = new LinkedHashMap<>();
        timestamps.put("__typename", "Timestamps");
        for (String key : new String[] {"createdAt", "createdAtTree", "updatedAt", "updatedAtTree"}) {
            timestamps.put(key, now);
        }
        course.put("createdAt", now);
        course.put("timestamps", timestamps);
        course.put("chaptersCount", store.find("Chapter", where("courseId", course.get("id"))).size());
        course.put("actionsCount", store.find("Action", where("courseId", course.get("id"))).size());
        course.putIfAbsent("type", "mivetor");
        course.putIfAbsent("chaptersUnlocked", "unlocked");
        for (String flag : new String[] {"curatorSignatureDisabled", "curatorChatEnabled", "canRetakeActionAssessments",
            "showActionAssessmentsResultsPerAction", "denyContentCopy", "workbookDisabled", "allowMediaDownload", "manualReviews"}) {
            course.putIfAbsent(flag, Boolean.FALSE);
        }
        for (String number : new String[] {"passingGrade", "interactionTime", "maxActionAssessmentsRetakes", "graduationGrade"}) {
            course.putIfAbsent(number, 0);
        }
        Map<String, Object> testCompany = new LinkedHashMap<>();
        testCompany.put("name", course.get("title"));
        // A test group has its access code (the app reads the first: UserSubscriptionFactory).
        testCompany.put("accessCodes", new ArrayList<>(List.of("T" + course.get("id"))));
        testCompany.put("testCourseId", course.get("id"));
        course.put("testCompany", store.put("Company", testCompany));
        course.put("testCompanyId", testCompany.get("id"));
        return course;
    }

    /** The programs that serve as templates (stored with "template": true). SCORM import is not offered here. */
    private Map<String, Object> courseTemplates() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("__typename", "CourseTemplates");
        answer.put("courses", store.find("Course", where("template", true)));
        answer.put("canCreateScormCourse", Boolean.FALSE);
        return answer;
    }

    /**
     * Adds (addRemove ADD) or removes a curator of a program: the user by id or e-mail, kept in the course's
     * editors list; the answer names the user. An unknown e-mail is invited as it is.
     */
    private Map<String, Object> courseEditor(Map<String, Object> args) {
        Map<String, Object> course = course(args.get("courseId"));
        if (course == null) {
            throw new IllegalArgumentException("Course not found");
        }
        Object who = args.get("userIdOrEmail");
        Map<String, Object> user = store.get("User", who);
        if (user == null && !store.find("User", where("email", who)).isEmpty()) {
            user = store.find("User", where("email", who)).get(0);
        }
        Object email = user == null ? who : user.get("email");
        List<Object> editors = new ArrayList<>();
        if (course.get("editors") instanceof List) {
            editors.addAll((List<?>) course.get("editors"));
        }
        editors.remove(email);
        if ("add".equalsIgnoreCase(String.valueOf(args.get("addRemove")))) {
            editors.add(email);
        }
        course.put("editors", editors);
        Map<String, Object> invited = new LinkedHashMap<>();
        invited.put("__typename", "UserInvited");
        invited.put("email", email);
        Object profile = user == null ? null : user.get("profile");
        invited.put("firstName", profile instanceof Map ? castMap(profile).get("firstName") : null);
        invited.put("lastName", profile instanceof Map ? castMap(profile).get("lastName") : null);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("__typename", "CourseEditorChange");
        answer.put("key", course.get("id") + "-" + email);
        answer.put("user", invited);
        return answer;
    }

    /** A program's curators (the course's editors list): registered users with their profile, other e-mails as invited. */
    private Map<String, Object> courseEditors(Map<String, Object> args) {
        Map<String, Object> course = course(args.get("courseId"));
        List<Object> users = new ArrayList<>();
        List<Object> invited = new ArrayList<>();
        for (Object email : course != null && course.get("editors") instanceof List ? (List<?>) course.get("editors") : new ArrayList<>()) {
            List<Map<String, Object>> found = store.find("User", where("email", email));
            if (found.isEmpty()) {
                Map<String, Object> invitedUser = new LinkedHashMap<>();
                invitedUser.put("__typename", "UserInvited");
                invitedUser.put("email", email);
                invited.add(invitedUser);
            } else {
                users.add(found.get(0));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("__typename", "CourseEditors");
        answer.put("users", users);
        answer.put("invitedUsers", invited);
        return answer;
    }

    /** A file or link added to a program's resources (goodiebag): kept as a "GoodiebagFile" of the course, its shortcode its id. */
    private Map<String, Object> goodiebagFile(Map<String, Object> args) {
        Map<String, Object> file = new LinkedHashMap<>(castMap(args.get("addData")));
        Map<String, Object> course = course(args.get("courseId"));
        file.put("courseId", course == null ? args.get("courseId") : course.get("id"));
        store.put("GoodiebagFile", file);
        file.put("shortcode", file.get("id"));
        return file;
    }

    /**
     * A program's resources: its stored "Goodiebag" (by courseId, a compound "c1-p1" read as its course), with the
     * "GoodiebagFile"s added to the course as its files; null for a program that has none.
     */
    private Map<String, Object> courseGoodiebag(Map<String, Object> args) {
        Map<String, Object> course = course(args.get("courseId"));
        Object courseId = course == null ? args.get("courseId") : course.get("id");
        List<Map<String, Object>> bags = store.find("Goodiebag", where("courseId", courseId));
        if (bags.isEmpty()) {
            return null;
        }
        Map<String, Object> bag = new LinkedHashMap<>(bags.get(0));
        bag.put("files", store.find("GoodiebagFile", where("courseId", courseId)));
        return bag;
    }

    /** A program's wall in a company: how many "Post"s it holds and how many people wrote them. */
    private Map<String, Object> postsCounts(Map<String, Object> args) {
        Map<String, Object> where = where("companyId", args.get("companyId"));
        where.put("courseId", args.get("courseId"));
        List<Map<String, Object>> posts = store.find("Post", where);
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("posts", posts.size());
        counts.put("contributors", posts.stream().map(post -> post.get("userId")).distinct().count());
        return counts;
    }

    /** A program sent for review to an endorser: kept as a "Review" of the course, answered with its status. */
    private Object submitForReview(Map<String, Object> args) {
        Map<String, Object> review = new LinkedHashMap<>(args);
        review.put("status", "submitted");
        store.put("Review", review);
        return review.get("status");
    }

    private static Map<String, Object> where(String key, Object value) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put(key, value);
        return where;
    }

    private Object recordEvent(String name, Map<String, Object> args, Field field) {
        Map<String, Object> event = new LinkedHashMap<>(args);
        event.put("operation", name);
        store.put("Event", event);
        return field.getSelectionSet() == null ? Boolean.TRUE : event;
    }

    private Object ownId(String type, Map<String, Object> args) {
        Object id = args.get(lower(type) + "Id");
        if (id == null) {
            id = args.get("id");
        }
        if (id == null) {
            for (Map.Entry<String, Object> arg : args.entrySet()) {
                if (arg.getKey().endsWith("Id") && arg.getKey().length() > 2
                        && type.endsWith(upper(arg.getKey().substring(0, arg.getKey().length() - 2)))) {
                    id = arg.getValue();
                }
            }
        }
        return id;
    }

    /** The type a field returns: its fragment's type condition, else the entity its name speaks of. */
    private static String typeOf(Field field, Execution execution) {
        if (field.getSelectionSet() != null) {
            for (Selection<?> selection : field.getSelectionSet().getSelections()) {
                if (selection instanceof FragmentSpread) {
                    FragmentDefinition fragment = execution.fragments.get(((FragmentSpread) selection).getName());
                    if (fragment != null) {
                        return fragment.getTypeCondition().getName();
                    }
                }
                if (selection instanceof InlineFragment && ((InlineFragment) selection).getTypeCondition() != null) {
                    return ((InlineFragment) selection).getTypeCondition().getName();
                }
            }
        }
        String name = field.getName().replaceAll("\\d+$", "");
        for (String prefix : new String[] {"create", "update", "upsert", "delete", "duplicate", "listen", "get"}) {
            if (name.startsWith(prefix) && name.length() > prefix.length()) {
                name = name.substring(prefix.length());
                break;
            }
        }
        name = name.replaceAll("(ForSubscription)?Changes$", "").replaceAll("^(User|Course)(?=[A-Z])", "");
        if (name.endsWith("ies")) {
            name = name.substring(0, name.length() - 3) + "y";
        } else if (name.endsWith("s") && !name.endsWith("ss")) {
            name = name.substring(0, name.length() - 1);
        }
        return upper(name);
    }

    private static boolean isPlural(String name) {
        // A listen* field answers one event, an object (the app reads each so), never a list.
        if (name.startsWith("listen")) return false;
        // A program's or subscription's stats, studies and engagements are lists (ActiveSubQuery reads them so).
        if (name.matches("get(McStats|Study|Engagements)For(Course|Subscription)")) return true;
        String n = name.replaceAll("\\d+$", "").replaceAll("(ForSubscription)?Changes$", "");
        return n.endsWith("s") && !n.endsWith("ss");
    }

    private static String lower(String s) {
        return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    private static String upper(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }

    private static Object value(Value<?> value, Map<String, Object> vars) {
        if (value instanceof VariableReference) {
            return vars.get(((VariableReference) value).getName());
        } else if (value instanceof StringValue) {
            return ((StringValue) value).getValue();
        } else if (value instanceof IntValue) {
            return ((IntValue) value).getValue().longValue();
        } else if (value instanceof FloatValue) {
            return ((FloatValue) value).getValue().doubleValue();
        } else if (value instanceof BooleanValue) {
            return ((BooleanValue) value).isValue();
        } else if (value instanceof EnumValue) {
            return ((EnumValue) value).getName();
        } else if (value instanceof ArrayValue) {
            List<Object> list = new ArrayList<>();
            for (Value<?> v : ((ArrayValue) value).getValues()) {
                list.add(value(v, vars));
            }
            return list;
        } else if (value instanceof ObjectValue) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (ObjectField f : ((ObjectValue) value).getObjectFields()) {
                map.put(f.getName(), value(f.getValue(), vars));
            }
            return map;
        }
        return null;
    }

    /** Shapes stored values by a selection set, following references by id. */
    private final class Execution {
        final Map<String, FragmentDefinition> fragments;
        Object me;

        Execution(Map<String, FragmentDefinition> fragments) {
            this.fragments = fragments;
        }

        Object project(Object value, SelectionSet selectionSet, String type) {
            if (value == null || selectionSet == null) {
                return value;
            }
            if (value instanceof List) {
                List<Object> out = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    out.add(project(item, selectionSet, type));
                }
                return out;
            }
            if (!(value instanceof Map)) {
                return value;
            }
            Map<String, Object> object = castMap(value);
            String typename = object.get("__typename") != null ? String.valueOf(object.get("__typename")) : type;
            Map<String, Object> out = new LinkedHashMap<>();
            select(object, typename, selectionSet, out);
            return out;
        }

        private void select(Map<String, Object> object, String typename, SelectionSet selectionSet, Map<String, Object> out) {
            for (Selection<?> selection : selectionSet.getSelections()) {
                if (selection instanceof Field) {
                    Field field = (Field) selection;
                    if (field.getName().equals("__typename")) {
                        out.put(field.getResultKey(), typename);
                        continue;
                    }
                    Object v = object.get(field.getName());
                    String fieldType = field.getSelectionSet() == null ? null : typeOf(field, this);
                    if (v == null && field.getSelectionSet() != null) {
                        Object ref = object.get(field.getName() + "Id");
                        Object refs = object.get(field.getName() + "Ids");
                        if (ref != null) {
                            v = store.get(fieldType, ref);
                        } else if (refs instanceof List) {
                            List<Object> list = new ArrayList<>();
                            for (Object id : (List<?>) refs) {
                                Object entity = store.get(fieldType, id);
                                if (entity != null) {
                                    list.add(entity);
                                }
                            }
                            v = list;
                        }
                    }
                    out.put(field.getResultKey(), project(v, field.getSelectionSet(), fieldType));
                } else if (selection instanceof FragmentSpread) {
                    FragmentDefinition fragment = fragments.get(((FragmentSpread) selection).getName());
                    if (fragment != null && (typename == null || fragment.getTypeCondition().getName().equals(typename))) {
                        select(object, typename, fragment.getSelectionSet(), out);
                    }
                } else if (selection instanceof InlineFragment) {
                    InlineFragment inline = (InlineFragment) selection;
                    if (inline.getTypeCondition() == null || inline.getTypeCondition().getName().equals(typename)) {
                        select(object, typename, inline.getSelectionSet(), out);
                    }
                }
            }
        }
    }
}
