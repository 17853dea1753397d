/*
 * Applies one of four updates to an OrganizationViewModel's member or email subject, with the
 * update chosen by an integer fixed at construction. Modes 0 and 1 replace the member or email
 * list outright. Mode 2 appends one member, and any other mode removes members by id. Both of
 * those build a new list from the subject's current value and push it, so no list emitted earlier
 * is changed.
 */
package app.chapter;

import app.fragments.CompanyDistributeFragment;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ListUpdateHandler implements Consumer {
   public final int emailContainer;
   public final OrganizationViewModel event;

   @Override
   public final void accept(Object value) {
      switch (this.emailContainer) {
         case 0: {
            this.event.membersSubject.onNext((List) value);
            return;
         }
         case 1: {
            this.event.emailsSubject.onNext((List) value);
            return;
         }
         case 2: {
            CompanyDistributeFragment fragment = (CompanyDistributeFragment) value;
            BehaviorSubject<List<CompanyDistributeFragment>> members = this.event.membersSubject;
            List<CompanyDistributeFragment> current = members.getValue();
            // A null current value, meaning the subject has not emitted yet, starts from an empty
            // list, so the first append yields a one-element list.
            List<CompanyDistributeFragment> updated = new ArrayList<>(
                  current == null ? Collections.<CompanyDistributeFragment>emptyList() : current);
            updated.add(fragment);
            members.onNext(updated);
            return;
         }
         default: {
            String memberId = (String) value;
            BehaviorSubject<List<CompanyDistributeFragment>> members = this.event.membersSubject;
            List<CompanyDistributeFragment> current = members.getValue();
            Iterable<CompanyDistributeFragment> source =
                  current == null ? Collections.<CompanyDistributeFragment>emptyList() : current;
            List<CompanyDistributeFragment> remaining = new ArrayList<>();
            for (CompanyDistributeFragment member : source) {
               // Objects.equals lets a null id match a null memberId, and every member with the id
               // is dropped, so removing a from [a, b, a] gives [b].
               if (!Objects.equals(member.id, memberId)) {
                  remaining.add(member);
               }
            }
            members.onNext(remaining);
            return;
         }
      }
   }

   public ListUpdateHandler(OrganizationViewModel event, int emailContainer) {
      this.emailContainer = emailContainer;
      this.event = event;
   }
}
