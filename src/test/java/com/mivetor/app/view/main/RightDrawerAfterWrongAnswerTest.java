package com.mivetor.app.view.main;

import com.mivetor.app.view.initial.Learner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RightDrawerAfterAssessmentTest's run after a wrong answer: the failed card (graded 0, below the passing grade 70). */
@RunWith(RobolectricTestRunner.class)
public class RightDrawerAfterWrongAnswerTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void theDrawerSwitchesSessionsAfterAWrongAnswer() throws Exception {
        RightDrawerAfterAssessmentTest.answerThenSwitchSessions(1, app.model.ContentRow.class); // back bent: wrong
    }
}
