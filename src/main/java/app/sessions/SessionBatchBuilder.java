/*
 * Groups sessions into upload batches. The list is split into partitions of batchSize, with a
 * minimum of 1, and each partition becomes one SessionsBatchDTO. A single session is mapped
 * directly. In larger partitions, fields carrying RuntimeMarker are compared by reflection: values
 * shared by every session go once into a common map, and each session keeps only the rest. Each
 * non-empty batch then takes its production usage from a session chosen by
 * ContentUtils.listElementFromEnd.
 */
package app.sessions;

import com.instabug.library.model.session.CoreSession;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionRemoteEntity;
import com.instabug.library.model.session.SessionsBatchDTO;

import app.annotations.RuntimeMarker;
import app.control.DeclaredFieldGetter;
import app.control.FieldValueUtils;
import app.course.ContentUtils;
import errors.ReflectionErrorHandler;
import app.surveys.util.SurveyHelper;
import app.support.ListPartitioner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class SessionBatchBuilder {

    // Splits a list of CoreSessions into batches of CoreSessions

    public static ArrayList<SessionsBatchDTO>
    buildSessionBatches(int batchSize,
                        List<CoreSession> sessions) {

        //create partitions from 'session' objects
        final List<List<CoreSession>> partitions =
                sessions == null || sessions.isEmpty()
                        ? Collections.emptyList()
                        : ListPartitioner.partition(
                        sessions,
                        Math.max(1, batchSize),
                        new ArrayList<List<CoreSession>>());

        // A null or empty sessions list yields no partitions and so an empty result, and a
        // batchSize of 0 or below is passed on as 1.
        final ArrayList<SessionsBatchDTO> sessionPointBatches = new ArrayList<>();

        for (final List<CoreSession> coreSessions : partitions) {
            SessionsBatchDTO batch;

            switch (coreSessions.size()) {
                // An empty partition still produces a batch, with no common fields and no
                // sessions, and it skips the production usage step below.
                case 0 :
                    batch =
                            SessionMapper.toDTO(
                                    Collections.emptyMap(),
                                    Collections.emptyList());
                    break;
                // A lone session needs no comparison, so it is mapped to a remote entity and
                // wrapped by itself.
                case 1 :
                    final CoreSession coreSession = coreSessions.get(0);
                    final SessionRemoteEntity coreSessionRemoteEntity =
                            SessionMapper.toRemoteEntity(coreSession);

                    batch = SessionMapper.toDTO(coreSessionRemoteEntity);
                    break;
                default :
                    // The first session is the reference, and allCores is a view of the remaining
                    // sessions that each marked field of the reference is compared against.
                    final CoreSession coreReference = coreSessions.get(0);
                    // Partition contains more than one coreSession

                    final List<CoreSession> allCores = coreSessions.subList(1, coreSessions.size());

                    /* We compare the core reference (first coreSession)
                     * against other coreSessions(all other cores)
                     * If all values for a certain field in these coreObjects are the same,
                     * then this field is added to the 'coreRemoteEntityFields' Map */
                    HashMap<String, Object> coreRemoteEntityFields = new HashMap<>();

                    /* Field names are mapped to the keys expected by the backend
                     * before they are added as keys. */
                    for (final Field referenceFieldName : coreReference.getClass().getDeclaredFields()) {
                        // setAccessible comes before the value reads so that private fields can be
                        // read. Only fields carrying RuntimeMarker take part.
                        referenceFieldName.setAccessible(true);
                        if (referenceFieldName.getAnnotation(RuntimeMarker.class) == null) continue;

                        boolean fullyIdentical = true;

                        /* check if current field is fully identical through all cores to core reference;
                         * a field that can't be found on a core, or whose reference value is null,
                         * is not treated as common */
                        for (final CoreSession cs : allCores) {
                            final String _referenceFieldName = referenceFieldName.getName();
                            // The field is looked up by name on each other session's class. A
                            // lookup that throws is reported and then treated as a missing field.
                            final DeclaredFieldGetter fieldGetter =
                                    new DeclaredFieldGetter(cs.getClass(), _referenceFieldName);
                            final ReflectionErrorHandler errorHandler = FieldValueUtils.logger;
                            Object lookupResult;
                            try {
                                lookupResult = fieldGetter.execute();
                            } catch (Exception e) {
                                errorHandler.reporter.report(e);
                                lookupResult = null;
                            }
                            final Field _coreFieldName = (Field) lookupResult;

                            if (_coreFieldName != null) {
                                Object coreReferenceValue = FieldValueUtils.getFieldValue(referenceFieldName, coreReference);
                                Object coreValue = FieldValueUtils.getFieldValue(_coreFieldName, cs);


                                // For three sessions whose field holds x, x, y, the field stays
                                // per session. If it holds x, x, x, it becomes common. A null
                                // reference value never becomes common.
                                if (coreReferenceValue == null ||
                                        !coreReferenceValue.equals(coreValue)) {
                                    fullyIdentical = false;
                                    break;
                                }

                            } else {
                                // A field missing from another session's class also keeps the
                                // field out of the common map.
                                fullyIdentical = false;
                                break;
                            }
                        }

                        if (fullyIdentical) {
                            Object coreObjectValue = FieldValueUtils.getFieldValue(referenceFieldName, coreReference);
                            // The key uses the reference session's isUsersPageEnabled flag, while
                            // per-session keys below use each session's own flag, so matching
                            // relies on both giving the same name.
                            final String mappedFieldName = SurveyHelper.getFieldName(referenceFieldName, coreReference.isUsersPageEnabled());
                            if (coreObjectValue != null)
                                coreRemoteEntityFields.put(mappedFieldName, coreObjectValue);

                        }
                    }

                    /* Each session keeps only the fields that are not already
                     * common to the whole batch. */


                    List<SessionRemoteEntity> sessionRemoteEntities = new ArrayList<>();

                    // Every session in the partition, the reference included, gets its own entity
                    // keyed by its id.
                    for (CoreSession cs : coreSessions) {
                        Set<String> coreReferenceFieldsKeys = coreRemoteEntityFields.keySet();
                        HashMap<String, Object> fields = new HashMap<>();

                        for (final Field _declaredField : cs.getClass().getDeclaredFields()) {

                            _declaredField.setAccessible(true);

                            final Annotation referenceAnnotation = _declaredField.getAnnotation(RuntimeMarker.class);
                            if (referenceAnnotation == null) continue;


                            String fieldName =  SurveyHelper.getFieldName(_declaredField, cs.isUsersPageEnabled());

                            // A key already in the common map is skipped, so a shared value is
                            // sent once per batch rather than once per session.
                            if (coreReferenceFieldsKeys.contains(fieldName)) continue;

                            Object value = FieldValueUtils.getFieldValue(_declaredField, cs);
                            // Null values are left out of the per-session map, just as they are
                            // left out of the common map.
                            if (value != null)
                                fields.put(fieldName, value);
                        }

                        // save core session remote entity
                        sessionRemoteEntities.add(SessionMapper.toRemoteEntity(cs.getId(), fields));

                    }

                    batch = SessionMapper.toDTO(coreRemoteEntityFields, sessionRemoteEntities);

                    break;
            }

            if (!coreSessions.isEmpty()) {

                // The session at offset 1 from the end of the partition supplies the production
                // usage for the whole batch.
                final CoreSession lastSession = (CoreSession) ContentUtils.listElementFromEnd(coreSessions, 1);

                batch.setProductionUsage(lastSession.getProductionUsage());
            }

            sessionPointBatches.add(batch);

        }

        return sessionPointBatches;
    }

}
