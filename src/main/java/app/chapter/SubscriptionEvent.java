/*
 * Subscription outcome: either the shared Unchanged instance, or Changed carrying isMe,
 * organizationId and email, any of which may be null. Changed behaves as a value type, because
 * equals, hashCode and toString all use exactly those three fields. Both nested classes reach the
 * private constructor through the int constructor, passing 0.
 */
package app.chapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionEvent
{

    private SubscriptionEvent()
    {}

    public static final class Unchanged extends SubscriptionEvent {

        /**
         * The only instance. Unchanged does not override equals, so equality with it is identity.
         */
        public static final Unchanged INSTANCE = new Unchanged();

        private Unchanged()
        {
            super( 0 );
        }
    }

    public static final class Changed
        extends SubscriptionEvent
    {

        public final String email;

        public final String organizationId;

        public final Boolean isMe;

        /**
         * Arguments come in the order isMe, organizationId, email, which differs from the order
         * the fields are declared.
         */
        public Changed( Boolean isMe , String organizationId , String email )
        {
            super( 0 );
            this.isMe = isMe;
            this.organizationId = organizationId;
            this.email = email;
        }

        /**
         * Two Changed values are equal when all three fields are equal, with null equal only to
         * null; any object that is not a Changed is unequal.
         */
        public boolean equals( Object other )
        {
            if ( this != other )
            {
                if ( !( other instanceof Changed ) )
                {
                    return false;
                }
                else
                {
                    Changed that = (Changed) other;
                    if ( !Intrinsics.areEqual( this.isMe , that.isMe ) )
                    {
                        return false;
                    }
                    else if ( !Intrinsics.areEqual( this.organizationId , that.organizationId ) )
                    {
                        return false;
                    }
                    else
                    {
                        return Intrinsics.areEqual( this.email , that.email );
                    }
                }
            }
            else
            {
                return true;
            }
        }

        /**
         * Combines the field hashes with multiplier 31, using 0 for a null field. For isMe true
         * (hash 1231) with a null organizationId and a null email, the result is (1231*31+0)*31+0
         * = 1182991.
         */
        public int hashCode()
        {
            Boolean isMe = this.isMe;
            int emailHash = 0;
            int isMeHash;
            if ( isMe == null )
            {
                isMeHash = 0;
            }
            else
            {
                isMeHash = isMe.hashCode();
            }

            String organizationId = this.organizationId;
            int organizationIdHash;
            if ( organizationId == null )
            {
                organizationIdHash = 0;
            }
            else
            {
                organizationIdHash = organizationId.hashCode();
            }

            String email = this.email;
            if ( email != null )
            {
                emailHash = email.hashCode();
            }

            return ( isMeHash * 31 + organizationIdHash ) * 31 + emailHash;
        }

        /**
         * Output is labelled Known(...) and not Changed(...); null fields print as null.
         */
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("Known(isMe=");
            builder.append( this.isMe );
            builder.append(", organizationId=");
            builder.append(this.organizationId);
            builder.append(", email=");
            builder.append( this.email);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * The int argument is ignored and only the private constructor runs.
     */
    public SubscriptionEvent(int i) {
        this();
    }
}
