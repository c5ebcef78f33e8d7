/*
 * Shows an exhibition listing as an expandable list, with one group per institution and each
 * group's poster titles and presenters as its children. onCreateView inflates the layout, builds
 * group data with createGroupList and child data with createChildList from two static arrays, and
 * hands both to the adapter along with key-to-view mappings. The arrays are parallel: group i in
 * techshow_groups gets its children from techshow_posters[i], so both must keep the same length
 * and order. No state is kept between calls, because all lists are rebuilt each time the view is
 * created.
 */
package com.example.i2fest;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.vallalix.i2fest.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every list it shows comes from the two static arrays declared below.
 */
public class ExpoFragmenti2fest extends Fragment {

	/**
	 * Runs each time the fragment's view is created, so a fresh adapter and fresh data lists are
	 * built on every call.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// attachToRoot is false because the returned view is added to container by the fragment
		// framework; container is still passed so the root's layout params are resolved against
		// it.
		View rootView = inflater.inflate(R.layout.fragment_expo_fragmenti2fest,
				container, false);

		// The from-arrays name map keys and the to-arrays name view ids by position. "groupName"
		// fills R.id.groupname, "posterTitle" fills R.id.childname, and "presenters" fills
		// R.id.rgb, so reordering one array without the other swaps the fields.
		((ExpandableListView) rootView.findViewById(R.id.expoExpandableList)).setAdapter(new SimpleExpandableListAdapterWithEmptyGroups(
				getActivity(), createGroupList(),
				R.layout.group_row, new String[] { "groupName" },
				new int[] { R.id.groupname }, createChildList(), R.layout.child_row,
				new String[] { "posterTitle", "presenters" }, new int[] { R.id.childname, R.id.rgb }));

		// The returned view already carries the adapter, so the list is filled before the view is
		// shown.
		return rootView;
	}

	/**
	 * Group titles, where index i names the group whose children come from techshow_posters[i];
	 * the six entries here match the six inner arrays below.
	 */
	static final String[] techshow_groups = new String[] {
		"ΤΕΙ Καβάλας", "Πανεπιστήμιο Δυτικής Μακεδονίας", "Δημοκρίτειο Πανεπιστήμιο Ξάνθης", "ΤΕΙ Πειραιά", "ΤΕΙ Αθήνας", "Ανεξάρτητοι εκθέτες"
	};

	// Each group holds alternating entries: poster title, then its presenters
	static final String[][] techshow_posters = new String[][] {
		new String[] {
			"1. Σύστημα ελέγχου τριών ανελκυστήρωνς", "Λεμονίδης Ορέστης, Κερασίδης Φοίβος, Μηλιάδης Λέανδρος",
			"2. Σχεδίαση και ανάπτυξη ηλεκτρονικής άρπας", "Ροδάκης Ερμής, Καρυδάκης Κλεάνθης",
			"3. Ανάπτυξη εφαρμογής απομακρυσμένου ελέγχου του LEGO MINDSTORMS NXT μέσω BLUETOOTH", "Αχλαδίδου Ηλέκτρα",
			"4. Σχεδίαση και Ανάπτυξη συστήματος ελέγχου ενυδρείου", "Σταφυλάκης Ξενοφών, Βερικοκάκης Ραφαήλ",
			"5. Σχεδίαση και Ανάπτυξη ενός μηχανικού υπόγειου, περιστρεφόμενου, κλειστής διαδρομής πάρκινγκ", "Δαμασκηνός Τιμόθεος",
			"6. Σχεδίαση και Ανάπτυξη Μηχανής Παραγωγής Μουσικών Μελωδιών", "Πορτοκαλίδης Άρης, Πορτοκαλίδης Πέτρος, Συκάκης Μάρκος",
			"7. Σχεδίαση και Ανάπτυξη Σολιστικής Κιθάρας με laser", "Ροδιά Πηνελόπη, Κουμαρίδης Λάμπρος",
			"8. Σχεδίαση και ανάπτυξη φορητού συστήματος αναπαραγωγής μαγνητοφωνημένων ουρλιαχτών", "Μουσμουλάκης Πλάτων",
			"9. Σύστημα διαχείρισης παραγγελιών", "Φραουλίδης Σπύρος, Κυδωνάκης Οδυσσέας",
			"10. Αυτόνομη Βάση Τοποθέτησης Κάμερας", "Ανανάκης Ηρακλής",
			"11. Ανίχνευση Τυχαίων Αντικειμένων", "Βατομουρίδης Περικλής",
			"12. Αυτόματη Καταγραφή των Παρουσιών Φοιτητών", " Φιστικίδης Θησέας, Αμυγδαλάκης Τηλέμαχος",
			"13. Υπηρεσίες επίγνωσης θέσης", "Καστανίδης Ίκαρος",
			"14. Διαδικτυακή πύλη δημοπρασιών τεχνικών εργασιών", "Μανταρινάκης Ευάγγελος, Λωτίδης Στέφανος",
			"15. Δημιουργία και επαλήθευση ψηφιακών υπογραφών με τη χρήση κινητού τηλεφώνου", "Κρανιάς Αστέριος",
			"16. FPGA PID Ελεγκτές και φίλτρα", "Ελιάδης Θεόφιλος",
			"17. Ηλεκτρονικός Οδηγός με τη Χρήση Έξυπνων Ετικετών", "Κιτρίδης Αλκιβιάδης",
			"18. Πλατφόρμα EPC RFID Ανοιχτού Λογισμικού και Εφαρμογές", "Δανάη Μελισσινού",
			"19. Συναγερμός σε Μουσείο", "Βυσσινίδης Ευθύμιος, Καρπουζά Άρτεμις, Sadovyi Taras, Πεπονίδου Ζωή, Δενδρινός Λεωνίδας, Σκορδίδου Ιφιγένεια, Πιπεριά Λυδία",
			"20. Ανίχνευση πυρκαγιάς σε δασική περιοχή", "Ελιάδης Θεόφιλος, Ρεβιθάκης Σεραφείμ, Φασολίδης Ηλίας, Σουσαμίδης Ζήνων, Κανελλίδης Ανδρόνικος, Γαρυφαλλίδης Φιλήμων",
			"21. Έξυπνο Σπίτι", "Δυοσμάκης Νεκτάριος, Ματζουρανίδης Κοσμάς, Θυμαράκης Ευστάθιος, Ριγανίδης Πρόδρομος, Μαραθάκης Παντελής, Μελιτζανίδου Αγλαΐα, Κολοκυθάκης Φραγκίσκος, Σελινάκης Ανέστης, Πρασινός Μιλτιάδης"
		},
		new String[] {
			"1. SmartGreenhouse. Σχεδιασμός και κατασκευή ολοκληρωμένου συστήματος καταγραφής και παρακολούθησης περιβαλλοντολογικών συνθηκών σε θερμοκήπιο", "Τριανταφυλλίδης Αριστείδης, Κληματίδης Σωκράτης",
			"2. Αποστολή και Απεικόνιση Μηνυμάτων. Σχεδιασμός και ανάπτυξη ενσωματωμένου συστήματος απεικόνισης μηνυμάτων στην αρχιτεκτονική Arduino με δυναμική υποστήριξη ιστοχώρου διαχείρισης", "Λευκαδίτης Ιάσονας, Κληματίδης Σωκράτης"
		},
		new String[] {
			"1. Σχεδιασμός και κατασκευή συστήματος μέτρησης τηλεμετρικού συστήματος. Εφαρμογή σε εργαστηριακές ασκήσεις", "Γιασεμίδου Αθηνά",
			"2. Έξυπνο Σπίτι: Μηχανοτρονικό Σύστημα Παρακολούθησης και «Απόσβεσης « Υγρασίας σε Κατοικία για Εποχιακή Χρήση", "Βιολετίδου Ευανθία-Ροδάνθη",
			"3. Σχεδιασμός και κατασκευή τηλεμετρικού συστήματος μετρήσεων με χρήση μικροαισθητήρων. Σύστημα πυρασφάλειας σε δεξαμενή πλωτής οροφής υγρών καυσίμων", "Κυπαρισσάκης Ορφέας",
			"4. Σχεδιασμός και κατασκευή τηλεμετρικού συστήματος μετρήσεων με χρήση μικροαισθητήρων. Σύστημα μέτρησης περιβαλλοντικών παραγόντων και pH σε δίκτυο νερού σε βιομηχανική εγκατάσταση", "Πλατανίδου Καλλιόπη",
			"5. Σύστημα παρακολούθησης κατανάλωσης ενέργειας για οικιακούς καταναλωτές", "Δαφνάκης Νεοκλής",
			"6. Μηχανοτρονικό Σύστημα - Robot μεταφοράς μικρών φορτίων", "Οξυάς Αριστοτέλης",
			"7. Πολυαισθητηριακό σύστημα ελέγχου αυτοκινούμενης μηχανοτρονικής πλατφόρμας", "Φτελιάδης Θεμιστοκλής",
			"8. Προηγμένο μηχανοτρονικό σύστημα απομακρυσμένου χειρισμού συστημάτων ύδρευσης και λίπανσης", "Σφενδαμίδης Εμμανουήλ",
			"9. Σχεδίαση-κατασκευή εργαστηριακού συστήματος κάμψης δοκού", "Μυρτιά Θάλεια",
			"10. Μαθαίνοντας να παίζω με Boe-Bot", "Ιτιάδης Μενέλαος, Σκινάκης Πολύβιος",
			"11. Αυτόματο parking με χρήση LEGO MINDSTORMS", "Ευρυδίκη Κισσού, Ακακίδου Χλόη, Βαλανιδιού Ναταλία-Ραλλού, Ερεικίδου Ίρις"
		},
		new String[] {
			"1. Σχεδιασμός και ανάπτυξη μη επανδρωμένου πλήρως τηλεχειριζόμενου πτητικού μέσου και ενοποίηση με σύστημα αυτόματου πιλότου το οποίο βασίζεται σε τεχνολογία Arduino", "Αμπελά Μελίνα, Φοινικίδης Σόλων",
			"2. Σχεδιασμός και ανάπτυξη πολύ-σημειακής οθόνης αφής για το πιλοτήριο επιβατικών αεροσκαφών", "Φωκίων Λαδάς, Αρίσταρχος Αλατάς"
		},
		new String[] {
			"1. Αυτόνομο ρομποτικό όχημα για αναγνώριση οπτικών προτύπων (\u0391-\u039c\u039f2DS). To \u0391-\u039c\u039f2DS βρίσκει εφαρμογή στην προστασία εργαζομένων στον τομέα της ασφάλειας-φύλαξης χώρων υψηλού κινδύνου", "Μαγνολίδης Κυριάκος, Ορτανσίδης Εύδοξος"
		},
		new String[] {
			"1. ΔΙΑΡΟΗ: Σύστημα παρακολούθησης απουσιών μαθητών σχολείων", " Βουνάκης Λυκούργος, Μηχανικός Πληροφορικής και Μηχανικός Οχημάτων , Συνεργάτης ΚΤΕ ΑΜΘ",
			"2. Εκπαιδευτική Ρομποτική", "Ποταμιά Ηρώ, Λιμνιάδου Δέσποινα, Μηχανικοί Πληροφορικής, Συνεργάτες ΚΤΕ ΑΜΘ",
			"3. Εκπαιδευτική Ρομποτική", "Κοιλαδάκης Ευμένης, Ρεματίδης Αρσένιος, 1ο ΕΠΑΛ Πτολεμα\u0390δας",
			"4. Τηλεκπαίδευση με τηλεδιαχείριση αυτοκινήτου", "Βουνάκης Λυκούργος, Πεδινός Ερμόλαος, 1ο ΕΠΑΛ Δράμας"
		}
	};

	/**
	 * Builds one map per group with the single key "groupName". The list order follows
	 * techshow_groups, and an empty array gives an empty list.
	 */
	private List<HashMap<String, String>> createGroupList() {
		ArrayList<HashMap<String, String>> result = new ArrayList<HashMap<String, String>>();
		for( int i = 0 ; i < techshow_groups.length ; ++i ) {
			// A new map per group, so each row of the adapter reads its own entry.
			HashMap<String, String> m = new HashMap<String, String>();
			// The key must equal the group from-array entry "groupName" passed to the adapter, or
			// R.id.groupname shows nothing.
			m.put("groupName", techshow_groups[i]);
			result.add( m );
		}
		return result;
	}

	/**
	 * Returns one child list per inner array of techshow_posters, in the same order, so child list
	 * i lines up with group map i from createGroupList. Each title-presenters pair becomes one
	 * map.
	 */
	private List<ArrayList<HashMap<String, String>>> createChildList() {
		ArrayList<ArrayList<HashMap<String, String>>> result = new ArrayList<ArrayList<HashMap<String, String>>>();
		for( int i = 0 ; i < techshow_posters.length ; ++i ) {
			// Second-level lists
			ArrayList<HashMap<String, String>> secList = new ArrayList<HashMap<String, String>>();
			// Steps by two and reads n and n+1, so every inner array must have an even length;
			// with an odd length, n+1 runs past the end and throws ArrayIndexOutOfBoundsException.
			// For example, the second group has 4 strings, so n takes the values 0 and 2 and
			// yields two children.
			for( int n = 0 ; n < techshow_posters[i].length ; n+=2 ) {
				HashMap<String, String> child = new HashMap<String, String>();
				// The keys "posterTitle" and "presenters" must match the child from-array passed to
				// the adapter. Any other key leaves the row views R.id.childname and R.id.rgb
				// without data.
				child.put("posterTitle", techshow_posters[i][n]);
				// Strings are stored as they are, so the leading spaces in some presenter entries
				// show up in the row.
				child.put("presenters", techshow_posters[i][n+1]);
				secList.add( child );
			}
			// An empty inner array still adds an empty list here, which keeps child list indices
			// aligned with group indices.
			result.add( secList );
		}
		return result;
	}
}
