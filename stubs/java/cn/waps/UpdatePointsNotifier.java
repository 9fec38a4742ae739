package cn.waps;

/**
 * Stand-in for the points service's callback (not the real SDK): the answer to
 * AppConnect.getPoints and AppConnect.spendPoints.
 */
public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
