/*
 * Defines the set of event types that flow through the dispatcher's bus, each carrying a fixed
 * string name. Most concrete types have a private constructor and one shared INSTANCE, so each of
 * those events is a singleton. A few carry data and are built for each use. Grouped kinds
 * (features, session, user and v3 session) use an abstract parent that fixes the shared name, so
 * their variants share one name and differ only by class.
 */
package events;

import java.util.Map;

public abstract class Event {
   /**
    * Set once by the constructor. Subclasses pass a literal, except the nameless kind, which
    * passes null.
    */
   public final String name;

   public Event(String name) {
      this.name = name;
   }

   public static final class AppTokenEvent extends Event {
      /**
       * This is the only instance because the constructor is private. The same pattern repeats for
       * every class with an INSTANCE field.
       */
      public static final Event.AppTokenEvent INSTANCE = new Event.AppTokenEvent();

      private AppTokenEvent() {
         super("app_token");
      }
   }

   public static final class CacheDumpEvent extends Event {
      public static final Event.CacheDumpEvent INSTANCE = new Event.CacheDumpEvent();

      private CacheDumpEvent() {
         super("cache_dump");
      }
   }

   public static final class CodePushVersionEvent extends Event {
      static {
         new Event.CodePushVersionEvent();
      }

      private CodePushVersionEvent() {
         super("codepush_version");
      }
   }

   public static final class CrossPlatformCrashedEvent extends Event {
      static {
         new Event.CrossPlatformCrashedEvent();
      }

      private CrossPlatformCrashedEvent() {
         super("cross_platform_crashed");
      }
   }

   public static final class EncryptionStateEvent extends Event {
      public static final Event.EncryptionStateEvent INSTANCE = new Event.EncryptionStateEvent();

      private EncryptionStateEvent() {
         super("encryption_state");
      }
   }

   public static final class FeaturesFetchedEvent extends Event {
      public final String response;

      public FeaturesFetchedEvent(String response) {
         super("featuresFetched");
         // Rejects a null response with an exception before the field is set. The name has already
         // been assigned by the time this check runs.
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
         this.response = response;
      }
   }

   /**
    * Pins the name to "features" for both variants, so the name alone does not tell primary from
    * secondary; only the class does.
    */
   public abstract static class FeaturesEvent extends Event {
      private FeaturesEvent() {
         super("features");
      }

      /**
       * The int argument is ignored. It only gives subclasses a visible constructor that routes to
       * the private one, and the same shape recurs in the session, user and v3 session parents.
       */
      public FeaturesEvent(int marker) {
         this();
      }

      public static final class FeaturesPrimaryEvent extends Event.FeaturesEvent {
         public static final Event.FeaturesEvent.FeaturesPrimaryEvent INSTANCE = new Event.FeaturesEvent.FeaturesPrimaryEvent();

         private FeaturesPrimaryEvent() {
            super(0);
         }
      }

      public static final class FeaturesSecondaryEvent extends Event.FeaturesEvent {
         public static final Event.FeaturesEvent.FeaturesSecondaryEvent INSTANCE = new Event.FeaturesEvent.FeaturesSecondaryEvent();

         private FeaturesSecondaryEvent() {
            super(0);
         }
      }
   }

   public static final class ForegroundStatusEvent extends Event {
      public static final Event.ForegroundStatusEvent INSTANCE = new Event.ForegroundStatusEvent();

      private ForegroundStatusEvent() {
         super("foreground_status");
      }
   }

   public static final class NamelessEvent extends Event {
      protected NamelessEvent() {
         // Passes null, so name is null for this kind.
         super(null);
      }
   }

   public static final class NetworkEvent extends Event {
      public static final Event.NetworkEvent INSTANCE = new Event.NetworkEvent();

      private NetworkEvent() {
         super("network");
      }
   }

   public static final class OsVersionEvent extends Event {
      public static final Event.OsVersionEvent INSTANCE = new Event.OsVersionEvent();

      private OsVersionEvent() {
         super("os_version");
      }
   }

   public static final class ReproStateEvent extends Event {
      public final Map<Integer, Integer> state;

      public ReproStateEvent(Map<Integer, Integer> state) {
         super("repro_state");
         // Stores the caller's map as given, without copying it, so later changes made through the
         // caller's reference show through this field.
         this.state = state;
      }
   }

   public static final class SdkVersionEvent extends Event {
      public static final Event.SdkVersionEvent INSTANCE = new Event.SdkVersionEvent();

      private SdkVersionEvent() {
         super("sdk_version");
      }
   }

   public abstract static class SessionEvent extends Event {
      private SessionEvent() {
         super("session");
      }

      public SessionEvent(int marker) {
         this();
      }

      public static final class SessionPrimaryEvent extends Event.SessionEvent {
         public static final Event.SessionEvent.SessionPrimaryEvent INSTANCE = new Event.SessionEvent.SessionPrimaryEvent();

         private SessionPrimaryEvent() {
            super(0);
         }
      }

      public static final class SessionSecondaryEvent extends Event.SessionEvent {
         public static final Event.SessionEvent.SessionSecondaryEvent INSTANCE = new Event.SessionEvent.SessionSecondaryEvent();

         private SessionSecondaryEvent() {
            super(0);
         }
      }
   }

   public abstract static class UserEvent extends Event {
      private UserEvent() {
         super("user");
      }

      public UserEvent(int marker) {
         this();
      }

      public static final class UserPrimaryEvent extends Event.UserEvent {
         public static final Event.UserEvent.UserPrimaryEvent INSTANCE = new Event.UserEvent.UserPrimaryEvent();

         private UserPrimaryEvent() {
            super(0);
         }
      }

      public static final class UserSecondaryEvent extends Event.UserEvent {
         public static final Event.UserEvent.UserSecondaryEvent INSTANCE = new Event.UserEvent.UserSecondaryEvent();

         private UserSecondaryEvent() {
            super(0);
         }
      }
   }

   public abstract static class V3SessionEvent extends Event {
      private V3SessionEvent() {
         super("v3_session");
      }

      public V3SessionEvent(int marker) {
         this();
      }

      public static final class V3PrimarySessionEvent extends Event.V3SessionEvent {
         public static final Event.V3SessionEvent.V3PrimarySessionEvent INSTANCE = new Event.V3SessionEvent.V3PrimarySessionEvent();

         private V3PrimarySessionEvent() {
            super(0);
         }
      }

      public static final class V3SecondarySessionEvent extends Event.V3SessionEvent {
         public static final Event.V3SessionEvent.V3SecondarySessionEvent INSTANCE = new Event.V3SessionEvent.V3SecondarySessionEvent();

         private V3SecondarySessionEvent() {
            super(0);
         }
      }

      /**
       * Unlike the two singletons above, this is built for each use with a timestamp, uuid and
       * index, while still reporting the shared v3_session name.
       */
      public static final class V3SessionWithUuidEvent extends Event.V3SessionEvent {
         public final int index;
         public final long timestamp;
         public final String uuid;

         public V3SessionWithUuidEvent(long timestamp, String uuid, int index) {
            super(0);
            // A null uuid is rejected before any field is stored.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "uuid");
            this.timestamp = timestamp;
            this.uuid = uuid;
            this.index = index;
         }
      }
   }
}
