/*
 * Adds count confirmed users who signed up through the given user's referral link, each with a
 * fresh store id, an email and name numbered from 1, and today's registration date. It holds the
 * server's lock while it adds them to the store's user list.
 */
package stubserver;

/** Test set-up the seed lacks: friends who signed up through a user's referral link. */
public final class Friends {

    private Friends() {
    }

    public static void add(StubServer server, long referrerId, int count) {
        synchronized (server) {
            Store store = server.store();
            for (int i = 1; i <= count; i++) {
                Store.User friend = new Store.User();
                friend.id = store.newId();
                friend.email = "friend" + i + "@example.com";
                friend.name = "Friend " + i;
                friend.confirmed = true;
                friend.referrerId = referrerId;
                friend.registered = Store.today();
                store.data.users.add(friend);
            }
        }
    }
}
