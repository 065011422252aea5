/*
 * Round-trips loyalty records through their XML, checking the fields that were set and that
 * timestamp and date fields left unset come back null. The member test carries one gift item
 * inside the member's XML. The benefit test reads a benefit with and without extended discounts,
 * then probes isDiscount directly by changing discountAmount and description on the benefit read
 * back.
 */
package QuasaLix;

import static org.junit.Assert.*;

import java.sql.Timestamp;
import java.util.Vector;

import org.junit.Test;

public class LoyaltyTest {

    @Test
    public void loyaltyProgramsAndPurchasesReadTheirXml() {
        // Buy quantity 10 and reward types Coffee are the values checked on the program read back.
        LoyaltyProg program = new LoyaltyProg(new LoyaltyProg(1, 10, 0, "Coffee", "Coffee").toXml());
        assertEquals(10, program.buyQuantity, 0.001);
        assertEquals("Coffee", program.rewardTypes);

        LoyaltyPurchase purchase = new LoyaltyPurchase(new LoyaltyPurchase("C100", 7, 24.5, "2024-04-01").toXml());
        assertEquals("C100", purchase.customerCode);
        assertEquals(24.5, purchase.purchasedTotal, 0.001);

        LoyaltyPointsProgram points = new LoyaltyPointsProgram();
        points.name = "Double points";
        // Only start is given a time; end stays null, and the assert below expects it still null
        // after the round trip.
        points.start = Timestamp.valueOf("2024-06-01 00:00:00");
        points.points = 2;
        points.onQuantity = false;
        points.saturday = true;
        LoyaltyPointsProgram pointsBack = new LoyaltyPointsProgram(points.toXml());
        assertEquals("Double points", pointsBack.name);
        assertEquals(points.start, pointsBack.start);
        assertNull(pointsBack.end);
        assertEquals(2, pointsBack.points, 0.001);
        assertFalse(pointsBack.onQuantity);
        assertTrue(pointsBack.saturday);
    }

    @Test
    public void comoMemberKeepsItsGiftItems() {
        ComoClubMember member = new ComoClubMember();
        member.code = "M1";
        member.firstName = "Ann";
        // The birthday is a plain Date at midnight, compared exactly after reading back;
        // memberSince is never set and must read back null.
        member.birthday = new java.util.Date(Timestamp.valueOf("1990-03-15 00:00:00").getTime());
        member.budgetPoints = 42;
        ComoLoyaltyItem gift = new ComoLoyaltyItem();
        gift.assetCode = "A1";
        gift.itemDescription = "Free coffee";
        member.giftItems.add(gift);

        ComoClubMember back = new ComoClubMember(member.toXml());

        assertEquals("M1", back.code);
        assertEquals(member.birthday, back.birthday);
        assertNull(back.memberSince);
        assertEquals(42, back.budgetPoints, 0.001);
        assertEquals(1, back.giftItems.size());
        assertEquals("Free coffee", ((ComoLoyaltyItem) back.giftItems.get(0)).itemDescription);
    }

    @Test
    public void comoBenefitKnowsWhenItIsADiscountAndExtended() {
        ComoBenefit benefit = new ComoBenefit();
        benefit.code = "B1";
        benefit.description = "Ten off";
        benefit.discountAmount = 10;
        ComoExtendedDiscount line = new ComoExtendedDiscount();
        line.lineId = 2;
        line.code = "L2";
        line.lineDiscount = 4;
        benefit.extendedDiscounts = new Vector();
        benefit.extendedDiscounts.add(line);

        ComoBenefit back = new ComoBenefit(benefit.toXml());

        assertEquals("B1", back.code);
        assertTrue(back.isDiscount());
        assertTrue(back.hasExtendedDiscount());
        ComoExtendedDiscount lineBack = (ComoExtendedDiscount) back.extendedDiscounts.get(0);
        assertEquals("L2", lineBack.code);
        assertEquals(4, lineBack.lineDiscount, 0.001);

        // Clearing the list before writing gives a benefit with no extended discounts, which
        // hasExtendedDiscount must report as false.
        benefit.extendedDiscounts = null;
        ComoBenefit plain = new ComoBenefit(benefit.toXml());
        assertTrue(plain.isDiscount());
        assertFalse(plain.hasExtendedDiscount());
        // A zero amount, and then an empty description with the amount restored, each make
        // isDiscount false.
        plain.discountAmount = 0;
        assertFalse(plain.isDiscount());
        plain.discountAmount = 10;
        plain.description = "";
        assertFalse(plain.isDiscount());
    }
}
